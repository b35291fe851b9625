/*
 * Implements one g51 callback whose behaviour in f(o, o1) is chosen by the kind byte fixed at
 * construction, with label as the only data the branches share. Most kinds cast o to x80 and o1 to
 * an Integer flag word, draw something from label and return Unit.INSTANCE. Kinds 1, 2, 3, 5 and 6 first
 * pass the low flag bit and a changed test to N on the b61, and call Q instead of drawing when N
 * returns false. Kinds 1 and 2 build their vector icon once and keep it in a static field shared
 * by every instance. Kind 4 logs a warning instead, and kind 10 returns a command string rather
 * than Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlin.Unit;

public final class ControlAction implements Function2 {
   public final byte kind;
   public final String label;

   /**
    * The int argument is not stored, so both constructors build the same state from label and
    * kind.
    */
   public ControlAction(String label, int mask, byte kind) {
      this.kind = kind;
      this.label = label;
   }

   public ControlAction(String label, byte kind) {
      this.kind = kind;
      this.label = label;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte kindLocal = kind;
      Modifier.Companion companion = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      String label2 = label;
      // Any kind outside 0 to 12 falls to the default branch, which renders label through
      // DashboardComponents.CaptionText.
      switch(kindLocal) {
         case 0:
            {
               // In the simple branches o1 is only cast and touched with getClass, so a null or
               // non-Integer o1 throws; its value is not used, and the flags passed on come from
               // e02.U instead.
               Composer composer = (Composer)o;
               ((Integer)o1).getClass();
               LabelTexts.Label(label2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         case 1:
            {
               Composer x = (Composer)o;
               int flags = (Integer)o1;
               // changed is false only when the low two bits are exactly 2: flags 2 gives changed
               // false with skipFlag 0, and flags 5 gives 5 & 3 = 1, so changed true with skipFlag
               // 1.
               boolean changed = (flags & 3) != 2;
               int skipFlag = flags & 1;
               Composer composer = (Composer)x;
               if (!composer.shouldExecute(
                  changed,
                  skipFlag
               )) {
                  composer.skipToGroupEnd();
                  return unit;
               }

               // q22.e is null only before the first kind-1 call; after that every kind-1 instance
               // reuses the same icon object.
               ImageVector icon = q22.e;
               if (icon == null) {
                 ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, false);
                 int fillType = VectorKt.getDefaultFillType();
                 SolidColor fill = ComposeInterop.solidColor(ComposeInterop.COLOR_BLACK);
                 PathBuilder path = new PathBuilder();
                 path.moveTo(6.0F, 6.0F);
                 path.horizontalLineToRelative(2.0F);
                 path.verticalLineToRelative(12.0F);
                 path.lineTo(6.0F, 18.0F);
                 path.close();
                 path.moveTo(9.5F, 12.0F);
                 path.lineToRelative(8.5F, 6.0F);
                 path.lineTo(18.0F, 6.0F);
                 path.close();
                 // The path's f list is handed to the builder together with the fill, and
                 // builder.b() then produces the icon that is cached.
                 ComposeInterop.addFilledPath(builder, (ArrayList) path.getNodes(), fill);
                 icon = builder.build();
                 q22.e = icon;
               }

               // The second argument joins the fixed prefix and label, so a label of "A" gives
               // "上一段 A"; the other arguments are fixed for every call.
               IconComposables.icon(
                  icon,
                  "上一段 ".concat(label2),
                  LayoutModifiers.size(companion, 26.0F),
                  ComposeInterop.withAlpha(0.92F, ComposeInterop.COLOR_WHITE),
                  composer,
                  3456,
                  0
               );
               return unit;
            }
         case 2:
            {
               Composer x = (Composer)o;
               int flags = (Integer)o1;
               boolean changed = (flags & 3) != 2;
               int skipFlag = flags & 1;
               Composer composer = (Composer)x;
               if (!composer.shouldExecute(
                  changed,
                  skipFlag
               )) {
                  composer.skipToGroupEnd();
                  return unit;
               } else {
                  // Mirrors kind 1 with its own cache in f02.d, its own path and the next-segment
                  // prefix, so the two icons are built and cached independently.
                  ImageVector icon = f02.d;
                  if (icon == null) {
                      ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, false);
                      int fillType = VectorKt.getDefaultFillType();
                      SolidColor fill = ComposeInterop.solidColor(ComposeInterop.COLOR_BLACK);
                      PathBuilder path = new PathBuilder();
                      path.moveTo(6.0F, 18.0F);
                      path.lineToRelative(8.5F, -6.0F);
                      path.lineTo(6.0F, 6.0F);
                      path.verticalLineToRelative(12.0F);
                      path.close();
                      path.moveTo(16.0F, 6.0F);
                      path.verticalLineToRelative(12.0F);
                      path.horizontalLineToRelative(2.0F);
                      path.verticalLineTo(6.0F);
                      path.horizontalLineToRelative(-2.0F);
                      path.close();
                      ComposeInterop.addFilledPath(builder, (ArrayList) path.getNodes(), fill);
                      icon = builder.build();
                      f02.d = icon;
                  }

                  IconComposables.icon(
                     icon,
                     "下一段 ".concat(label2),
                     LayoutModifiers.size(companion, 26.0F),
                     ComposeInterop.withAlpha(0.92F, ComposeInterop.COLOR_WHITE),
                     composer,
                     3456,
                     0
                  );
                  return unit;
               }
            }
         case 3:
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
                  // "__ALL__" 显示为“全部”
                  String text = Intrinsics.areEqual(label2, "__ALL__") ? "全部" : label2;

                  // Only the chosen text and the composer vary; every other argument is a fixed
                  // null, zero or false.
                  TextComposables.text(
                     text,
                     null,
                     0L,
                     0L,
                     null,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     composer,
                     0,
                     0,
                     262142
                  );
                  return unit;
               } else {
                  composer.skipToGroupEnd();
                  return unit;
               }
            }
         case 4:
            {
               // Here o is a String and o1 a Throwable; message.getClass() makes a null message
               // throw before anything is logged.
               String message = (String)o;
               Throwable error = (Throwable)o1;
               message.getClass();
               AppLogger logger = AppLogger.instance;
               // The logged text is built by StringHelpers.join3 from message, a full-width colon
               // and label, with error attached.
               AppLogger.log("W", "回放", String.join("", message, "：", label2), error);
               return unit;
            }
         case 5:
            // Moved verbatim to SavePathHelp (H93).
            return new SavePathHelp(label2).invoke(o, o1);
         case 6:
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
                  Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
                  // Unlike the other branches this reads this.label directly, which holds the same
                  // value as label2, and styles it with the l field of the value composer.j
                  // returns for dm3.a_2.
                  TextStyle style = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                  TextComposables.text(
                     this.label,
                     modifier,
                     0L,
                     0L,
                     null,
                     FontFamily.Companion.getMonospace(),
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     style,
                     composer,
                     48,
                     0,
                     130940
                  );
                  return unit;
               } else {
                  composer.skipToGroupEnd();
                  return unit;
               }
            }
         case 7:
            {
               Composer composer = (Composer)o;
               ((Integer)o1).getClass();
               Checks.Label(label2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         case 8:
            {
               Composer composer = (Composer)o;
               ((Integer)o1).getClass();
               DefaultImageVector.Label(label2, composer, RecomposeScopeImplKt.updateChangedFlags(7));
               return unit;
            }
         case 9:
            {
               Composer composer = (Composer)o;
               ((Integer)o1).getClass();
               ComposeHelpers2.RenderString(label2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         case 10:
            // The pm grant command of the permission engine, moved to RuntimeGrantCommand.
            return new RuntimeGrantCommand(label2).invoke(o, o1);
         case 11:
            {
               Composer composer = (Composer)o;
               ((Integer)o1).getClass();
               f02.a(label2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         case 12:
            {
               Composer composer = (Composer)o;
               ((Integer)o1).getClass();
               StorageBar.SectionTitle(label2, composer, RecomposeScopeImplKt.updateChangedFlags(7));
               return unit;
            }
         default:
            {
               Composer composer = (Composer)o;
               ((Integer)o1).getClass();
               DashboardComponents.CaptionText(label2, composer, RecomposeScopeImplKt.updateChangedFlags(7));
               return unit;
            }
      }
   }
}
