/*
 * A layout group that draws nothing: both dispatchDraw and dispatchGetDisplayList are overridden
 * with empty bodies, so neither its own drawing nor its children's is dispatched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

/**
 * View, который ничего не рисует.
 */
public final class NoDrawView extends EmptyLayoutGroup {
    
    public NoDrawView(Context context) {
        super(context);
    }
    
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Переопределяем пустым методом - View не будет рисоваться
    }
    
    @Override
    public final void dispatchGetDisplayList() {
        // Отключаем также нижележащие рендеринг
    }
}
