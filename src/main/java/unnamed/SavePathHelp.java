/*
 * The 录像片段 card's help button: its dialog (视频保存路径) shows where the recordings are saved,
 * or a placeholder while the storage location is being detected. Moved verbatim out of
 * ControlAction case 5.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavePathHelp implements Function2 {
   public final String label;

   public SavePathHelp(String label) {
      this.label = label;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Unit unit = Unit.INSTANCE;
      String label2 = label;
            {
               Composer x = (Composer)o;
               int flags = (Integer)o1;
               boolean changed = (flags & 3) != 2;
               int skipFlag = flags & 1;
               Composer composer = (Composer)x;
               if (composer.shouldExecute(
                  changed,
                  skipFlag
               )) {
                  String message;
                  // A null label shows a placeholder; otherwise the fixed heading is followed by a
                  // newline and the label.
                  if (label2 != null) {
                     message = "当前录像保存路径：\n".concat(label2);
                  } else {
                     message = "正在检测存储位置…";
                  }

                  ComposeRenderKt.renderHelp(
                     message,
                     "视频保存路径",
                     null,
                     null,
                     0.0F,
                     null,
                     composer,
                     48,
                     60
                  );
                  return unit;
               } else {
                  composer.skipToGroupEnd();
                  return unit;
               }
            }
   }
}
