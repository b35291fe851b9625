/*
 * Forwards a thrown exception to the registered Observer as a failure result. After run() drops
 * both references, exceptions are no longer reported.
 */
package unnamed;

/**
 * <p>例外を失敗結果に包んで {@link Observer} に通知する ThrowingAction。
 *
 * <ul>
 *   <li>run(): Function と Observer を null 化して参照を解放</li>
 *   <li>throwSneaky(e): 例外を失敗結果に包み Observer に通知</li>
 * </ul>
 */
public final class ResultRelay extends ThrowingAction {

    /** 結果通知先。run() で null 化 */
    public Observer callback;

    /** run() で null 化される処理 */
    public Function subscription;

    @Override
    public final void run() {
        subscription = null;
        callback = null;
    }

    @Override
    public final void throwSneaky(Throwable e) {
        // Copied to a local so the null check and the call see the same reference.
        Observer observer = callback;
        if (observer != null) observer.onResult(Errors.wrapFailure(e));
    }
}
