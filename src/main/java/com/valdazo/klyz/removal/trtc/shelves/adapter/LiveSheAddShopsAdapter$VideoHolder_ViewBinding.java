/*
 * Binds a LiveSheAddShopsAdapter.VideoHolder to its row view. The constructor looks up the cover
 * image and five text views by id and assigns them to the holder, and unbind sets those six fields
 * back to null.
 */
package com.valdazo.klyz.removal.trtc.shelves.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class LiveSheAddShopsAdapter$VideoHolder_ViewBinding implements Unbinder {
  private LiveSheAddShopsAdapter.VideoHolder target;

  @UiThread
  public LiveSheAddShopsAdapter$VideoHolder_ViewBinding(LiveSheAddShopsAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the row view must contain
    // all six ids with these types.
    target.ivIlsAImg = Utils.findRequiredViewAsType(source, R.id.iv_ilsA_img, "field 'ivIlsAImg'", ImageView.class);
    target.tvIlsATitle = Utils.findRequiredViewAsType(source, R.id.tv_ilsA_title, "field 'tvIlsATitle'", TextView.class);
    target.tvIlsAPrice = Utils.findRequiredViewAsType(source, R.id.tv_ilsA_price, "field 'tvIlsAPrice'", TextView.class);
    target.tvIlsADhYj = Utils.findRequiredViewAsType(source, R.id.tv_ilsA_dhYj, "field 'tvIlsADhYj'", TextView.class);
    target.tvIlsAKuCun = Utils.findRequiredViewAsType(source, R.id.tv_ilsA_kuCun, "field 'tvIlsAKuCun'", TextView.class);
    target.tvIlsAAddShops = Utils.findRequiredViewAsType(source, R.id.tv_ilsA_addShops, "field 'tvIlsAAddShops'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSheAddShopsAdapter.VideoHolder target = this.target;
    // target is nulled first, so a second unbind call finds it null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views from the holder here means the holder's fields must not be used after
    // unbind.
    target.ivIlsAImg = null;
    target.tvIlsATitle = null;
    target.tvIlsAPrice = null;
    target.tvIlsADhYj = null;
    target.tvIlsAKuCun = null;
    target.tvIlsAAddShops = null;
  }
}
