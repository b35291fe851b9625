/*
 * Exposes a single accessor for an implementer's ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * 提供 ViewModel 的存储容器。
 */
public interface ViewModelStoreProvider {
    public ViewModelStore getViewModelStore();
}
