/*
 * Presenter base holding the attached view and a container of RxJava subscriptions. A host
 * registers it as a lifecycle observer and then attaches its view. detachView clears the
 * subscriptions and drops the view, after which getActivityHandler falls back to an empty handler
 * instead of the view's. Subclasses supply initData and may override the empty lifecycle hooks.
 */
package com.belnoto.core.arch;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.belnoto.core.IBaseActivityHandler;
import com.belnoto.core.arch.interfaces.BaseContract;
import com.belnoto.core.arch.interfaces.ILifecycle;
import com.belnoto.core.mvp.EmptyBaseActivityHandlerImpl;
import com.belnoto.core.mvp.LifecycleUtil;
import com.belnoto.core.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseContract.View> implements ILifecycle, BaseContract.Presenter<V> {
    private V view;
    protected CompositeDisposable mDisposables;

    @Override
    public final V getView() {
        return view;
    }

    @Override
    public final void attachLifecycle(Lifecycle lifecycle){
        lifecycle.addObserver(this);
    }

    @Override
    public final void detachLifecycle(Lifecycle lifecycle){
        lifecycle.removeObserver(this);
    }

    @Override
    public void attachView(V view) {
        this.view = view;
        // Each attach starts a new container, so subscriptions must be added after attachView;
        // before the first attach, addDisposable ignores them.
        mDisposables = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        // Clearing runs before the view is nulled, so subscriptions are disposed while the view
        // reference still exists.
        unsubscribe();
        view = null;
    }

    /**
     * return if view not null
     * @return if is viewAttached, return true
     */
    @Override
    public final boolean isViewAttached() {
        return view != null;
    }

    public abstract boolean initData(Intent intent);

    @Override
    public Lifecycle getLifecycle(){
        return LifecycleUtil.getLifecycle(view);
    }

    @Override
    public IBaseActivityHandler getActivityHandler(){
        if (!isViewAttached()){
            LogUtil.e("you must call attach first or ui has finish");
            // Returning an empty handler rather than null spares callers that outlive the view a
            // null check; the error is only logged.
            return new EmptyBaseActivityHandlerImpl();
        }
        return view.getActivityHandler();
    }

    @Override
    public void addDisposable(Disposable disposable){
        if (disposable != null && mDisposables != null)
            mDisposables.add(disposable);
    }


    @Override
    public void unsubscribe() {
        // clear disposes the members but leaves the container open for further adds.
        if (mDisposables != null && !mDisposables.isDisposed()){
            mDisposables.clear();
        }
    }

    @Override
    public void cancelDisposable(Disposable disposable){
        if (disposable != null && mDisposables != null){
            disposable.dispose();
            mDisposables.remove(disposable);
        }
    }

    @Override
    public void create() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
