// Stand-in for the Kotlin Android Extensions accessors of layout activity_video_player: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_video_player

import com.valdazo.klyz.R

val android.app.Activity.mPlayerBox: android.widget.RelativeLayout get() = findViewById(R.id.mPlayerBox)
val android.app.Activity.mAliyunVodPlayerView: com.valdazo.klyz.removal.weiget.player.widget.AliyunVodPlayerView get() = findViewById(R.id.mAliyunVodPlayerView)
