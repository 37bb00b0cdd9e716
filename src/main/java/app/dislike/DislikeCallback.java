/*
 * Empty marker type; the dialog and item click listener cast it to DislikeHandler before reporting
 * a choice.
 */
package app.dislike;

public interface DislikeCallback {
}
