package com.valdazo.klyz.removal.video.music.music;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The music list: a tap picks a track (downloading it first when it is online); the picked track shows where the
 * recording starts in it (a seek bar over the part longer than the recording) and a "use" button.
 */
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> {
    public interface OnMusicSeek {
        void onSeekStop(long startTimeMs);

        void onSelectMusic(int position, EffectBody<MusicFileBean> effectBody);
    }

    public interface OnFinishMusic {
        void onFinish();
    }

    private final Context context;
    private List<EffectBody<MusicFileBean>> data = new ArrayList<>();
    private int selectIndex = -1;
    private int recordDuration;
    private OnMusicSeek seekListener;
    private OnFinishMusic finishListener;

    public MusicAdapter(Context context) {
        this.context = context;
    }

    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    public void setOnMusicSeekListener(OnMusicSeek seekListener) {
        this.seekListener = seekListener;
    }

    public void setOnFinishListener(OnFinishMusic finishListener) {
        this.finishListener = finishListener;
    }

    public void setData(List<EffectBody<MusicFileBean>> data, int selectIndex) {
        this.data = data;
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void notifyDownloadingStart(EffectBody<MusicFileBean> effectBody) {
        effectBody.setLoading(true);
        notifyItemChanged(data.indexOf(effectBody));
    }

    public void updateProcess(MusicViewHolder holder, int progress, int position) {
        if (holder != null && holder.getAdapterPosition() == position) {
            holder.progress.setProgress(progress);
        }
    }

    public void notifyDownloadingComplete(EffectBody<MusicFileBean> effectBody, int position) {
        effectBody.setLoading(false);
        effectBody.setLocal(true);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_music, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {
        EffectBody<MusicFileBean> body = data.get(position);
        MusicFileBean music = body.getData();
        holder.name.setText(music.getTitle());
        holder.artist.setText(music.getArtist());
        holder.progress.setVisibility(body.isLoading() ? View.VISIBLE : View.GONE);
        boolean picked = position == selectIndex && music.getPath() != null;
        holder.use.setVisibility(picked ? View.VISIBLE : View.GONE);
        holder.start.setVisibility(picked && music.getDuration() > recordDuration ? View.VISIBLE : View.GONE);
        holder.start.setMax(Math.max(music.getDuration() - recordDuration, 0));
        holder.start.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekListener != null) {
                    seekListener.onSeekStop(seekBar.getProgress());
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            selectIndex = at;
            notifyDataSetChanged();
            if (seekListener != null) {
                seekListener.onSelectMusic(at, data.get(at));
            }
        });
        holder.use.setOnClickListener(v -> {
            if (finishListener != null) {
                finishListener.onFinish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MusicViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView artist;
        final ProgressBar progress;
        final SeekBar start;
        final TextView use;

        MusicViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_music_name);
            artist = itemView.findViewById(R.id.tv_music_artist);
            progress = itemView.findViewById(R.id.pb_music_download);
            start = itemView.findViewById(R.id.sb_music_start);
            use = itemView.findViewById(R.id.tv_music_use);
        }
    }
}
