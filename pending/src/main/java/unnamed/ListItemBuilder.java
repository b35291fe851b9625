/*
 * Collects ListEntry records by passing itself to a builder action in the constructor. The items
 * initializer runs before that body, so addItem already has a Context2 to insert into.
 * initDefaults inserts one fixed entry at index 1.
 */
package unnamed;

public final class ListItemBuilder extends Deferred {

	public final Context2 items = new Context2();
	
	@Override
	public final Context2 getItems() { return items; }

	public final void addItem(int index, Transformer left, Transformer right, ComposeWrapper content) {
		items.insert(index, new ListEntry(left, right, content));
	}
	
	public static void initDefaults(ListItemBuilder list, ComposeWrapper content) {
		list.items.insert(1, new ListEntry(null, new DispatchFunction2((byte) 28), 
				new ComposeWrapper(-857469575, true,  new WrapperAdapter(content, (byte) 1))));
	}

	public ListItemBuilder(Transformer builderAction) {
		builderAction.transform(this);
	}
	
}
