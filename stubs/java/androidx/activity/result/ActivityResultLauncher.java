// Stand-in for androidx.activity 1.2's ActivityResultLauncher, which a PictureSelector overload names; the build's androidx.activity predates it.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
