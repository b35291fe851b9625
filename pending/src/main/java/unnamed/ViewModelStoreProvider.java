package unnamed;

/**
 * 提供 ViewModel 的存储容器。
 */
public interface ViewModelStoreProvider {
    public StoreMap getViewModelStore();
}
