/*
 * Wraps one item of type T together with flags for whether it is local, whether it is loading and
 * whether loading failed.
 */
package com.valdazo.klyz.removal.video.music.music;

public class EffectBody<T> {
    private T mData;
    private boolean isLocal = false;
    private boolean isLoading = false;
    private boolean loadingError = false;


    public EffectBody(T data, boolean isLocal) {
        this.mData = data;
        this.isLocal = isLocal;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        this.mData = data;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoadingError() {
        return loadingError;
    }

    public void setLoadingError(boolean loadingError) {
        this.loadingError = loadingError;
    }

    @Override
    public int hashCode() {
        return mData != null ? mData.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EffectBody<?> that = (EffectBody<?>) o;
        // With non-null data, both equality and hashCode depend only on mData. So two bodies that
        // differ only in their flags count as the same in sets and list lookups.
        if (mData != null) {
            return mData.equals(that.mData);
        }
        // When mData is null, this falls back to identity. Identity was already checked above, so
        // a body with null data equals only itself, and its hashCode is 0.
        return super.equals(o);
    }
}
