/*
 * Captures the identity display arguments and replays them each time it is invoked with a composer
 * and an integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 * Forwards the captured arguments to VehicleDashboardComponents.showVehicleIdentity.
 */
public final class ConfigApplier implements Function2 {
	public final VehicleInfo target;
	public final boolean enabled;
	public final Function0 mode;
	public final short level;

	public ConfigApplier(VehicleInfo config, boolean enabled, Function0 mode, int visibility) {
		this.target = config;
		this.enabled = enabled;
		this.mode = mode;
		// The cast keeps only the low 16 bits of the visibility value.
		this.level = (short) visibility;
	}

	@Override
	public final Object invoke(Object composerArg, Object i) {
		Composer composer = (Composer) composerArg;
		((Integer) i).getClass();
		// The low bit is forced on before the bits are interleaved into the flags passed on.
		int flags = RecomposeScopeImplKt.updateChangedFlags(level | 1);
		VehicleDashboardComponents.VehicleIdentityRow(target, enabled, mode, composer, flags);
		return Unit.INSTANCE;
	}
}
