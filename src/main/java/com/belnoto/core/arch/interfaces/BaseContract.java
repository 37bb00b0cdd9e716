/*
 * Contract pairing a view with its presenter. The view shows and hides loading and exposes its
 * activity handler and host activity. The presenter manages lifecycle and view attachment and the
 * RxJava subscriptions it starts.
 */
package com.belnoto.core.arch.interfaces;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.belnoto.core.IBaseActivityHandler;

import io.reactivex.disposables.Disposable;

public interface BaseContract {
    interface View {
        void showLoading();
        void finishLoading();

        IBaseActivityHandler getActivityHandler();

        FragmentActivity getFinalActivity();
    }

    interface IControView<P> extends View {
        /**
         * Adds a setter so a view can be given its presenter of type P.
         */
        void setPresenter(P presenter);
    }

    interface Presenter<V extends View> {

        V getView();

        void attachLifecycle(Lifecycle lifecycle);

        void detachLifecycle(Lifecycle lifecycle);

        void attachView(V view);

        void detachView();

        boolean isViewAttached();

        Lifecycle getLifecycle();

        IBaseActivityHandler getActivityHandler();

        void addDisposable(Disposable disposable);

        void unsubscribe();

        void cancelDisposable(Disposable disposable);

    }
}
