// Stand-in under an invented name for kotlin.NoWhenBranchMatchedException: it extends it.
package errors;

import kotlin.NoWhenBranchMatchedException;

public class IllegalBranchException extends NoWhenBranchMatchedException {
    public IllegalBranchException() {
        super();
    }
}
