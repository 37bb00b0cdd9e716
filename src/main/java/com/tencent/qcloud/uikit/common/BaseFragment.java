package com.tencent.qcloud.uikit.common;

import android.app.Fragment;

/**
 * Base of the kit's chat fragments (framework fragments, hosted by ChatActivity).
 */
public class BaseFragment extends Fragment {
}
