/*
 * A ShaderBrush2 whose b returns the Shader it was built with, whatever size is passed.
 */
package unnamed;

import android.graphics.Shader;

public final class iq extends ShaderBrush2 {
    public final Shader shader;

    public iq(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader b(long size) {
        return this.shader;
    }
}
