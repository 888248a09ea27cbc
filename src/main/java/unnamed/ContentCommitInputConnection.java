/*
 * An InputConnectionBase whose commitContent passes the call on to the InputConnectionTarget held
 * in target.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class ContentCommitInputConnection extends InputConnectionBase {
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputConnectionTarget inputConnectionTarget = this.target;
        // With a null target nothing is committed, and false tells the caller the content was not
        // accepted.
        if (inputConnectionTarget != null) {
            return inputConnectionTarget.commitContent(inputContentInfo, flags, opts);
        }
        return false;
    }

    public ContentCommitInputConnection(InputConnectionTarget view, CloseCallback pointerPosition) {
        super(view, pointerPosition);
    }
}
