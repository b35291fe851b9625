/*
 * Implements one g51 callback whose behaviour in f(o, o1) is chosen by the kind byte fixed at
 * construction, with label as the only data the branches share. Most kinds cast o to x80 and o1 to
 * an Integer flag word, draw something from label and return mm3.a. Kinds 1, 2, 3, 5 and 6 first
 * pass the low flag bit and a changed test to N on the b61, and call Q instead of drawing when N
 * returns false. Kinds 1 and 2 build their vector icon once and keep it in a static field shared
 * by every instance. Kind 4 logs a warning instead, and kind 10 returns a command string rather
 * than mm3.a.
 */
package unnamed;

import java.util.ArrayList;

public final class ControlAction implements g51 {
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
   public final Object f(Object o, Object o1) {
      byte kindLocal = kind;
      by1 companion = by1.a;
      mm3 unit = mm3.a;
      String label2 = label;
      // Any kind outside 0 to 12 falls to the default branch, which renders label through
      // DashboardComponents.CaptionText.
      switch(kindLocal) {
         case 0:
            {
               // In the simple branches o1 is only cast and touched with getClass, so a null or
               // non-Integer o1 throws; its value is not used, and the flags passed on come from
               // e02.U instead.
               x80 composer = (x80)o;
               ((Integer)o1).getClass();
               LabelTexts.Label(label2, composer, e02.U(1));
               return unit;
            }
         case 1:
            {
               x80 x = (x80)o;
               int flags = (Integer)o1;
               // changed is false only when the low two bits are exactly 2: flags 2 gives changed
               // false with skipFlag 0, and flags 5 gives 5 & 3 = 1, so changed true with skipFlag
               // 1.
               boolean changed = (flags & 3) != 2;
               int skipFlag = flags & 1;
               b61 composer = (b61)x;
               if (!composer.N(
                  skipFlag,
                  changed
               )) {
                  composer.Q();
                  return unit;
               }

               // q22.e is null only before the first kind-1 call; after that every kind-1 instance
               // reuses the same icon object.
               gb1 icon = q22.e;
               if (icon == null) {
                 fb1 builder = new fb1("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                 int fillType = jn3.a;
                 d33 fill = new d33(b50.b);
                 f4 path = new f4((byte)25);
                 path.D(6.0F, 6.0F);
                 path.z(2.0F);
                 path.P(12.0F);
                 path.B(6.0F, 18.0F);
                 path.h();
                 path.D(9.5F, 12.0F);
                 path.C(8.5F, 6.0F);
                 path.B(18.0F, 6.0F);
                 path.h();
                 // The path's f list is handed to the builder together with the fill, and
                 // builder.b() then produces the icon that is cached.
                 fb1.a(builder, (ArrayList) path.f, fill, 14336);
                 icon = builder.b();
                 q22.e = icon;
               }

               // The second argument joins the fixed prefix and label, so a label of "A" gives
               // "上一段 A"; the other arguments are fixed for every call.
               ab1.a(
                  icon,
                  "上一段 ".concat(label2),
                  g03.m(companion, 26.0F),
                  b50.b(0.92F, b50.c),
                  composer,
                  3456,
                  0
               );
               return unit;
            }
         case 2:
            {
               x80 x = (x80)o;
               int flags = (Integer)o1;
               boolean changed = (flags & 3) != 2;
               int skipFlag = flags & 1;
               b61 composer = (b61)x;
               if (!composer.N(
                  skipFlag,
                  changed
               )) {
                  composer.Q();
                  return unit;
               } else {
                  // Mirrors kind 1 with its own cache in f02.d, its own path and the next-segment
                  // prefix, so the two icons are built and cached independently.
                  gb1 icon = f02.d;
                  if (icon == null) {
                      fb1 builder = new fb1("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                      int fillType = jn3.a;
                      d33 fill = new d33(b50.b);
                      f4 path = new f4((byte)25);
                      path.D(6.0F, 18.0F);
                      path.C(8.5F, -6.0F);
                      path.B(6.0F, 6.0F);
                      path.P(12.0F);
                      path.h();
                      path.D(16.0F, 6.0F);
                      path.P(12.0F);
                      path.z(2.0F);
                      path.O(6.0F);
                      path.z(-2.0F);
                      path.h();
                      fb1.a(builder, (ArrayList) path.f, fill, 14336);
                      icon = builder.b();
                      f02.d = icon;
                  }

                  ab1.a(
                     icon,
                     "下一段 ".concat(label2),
                     g03.m(companion, 26.0F),
                     b50.b(0.92F, b50.c),
                     composer,
                     3456,
                     0
                  );
                  return unit;
               }
            }
         case 3:
            {
               x80 x = (x80)o;
               int flags = (Integer)o1;
               boolean changed = (flags & 3) != 2;
               int skipFlag = flags & 1;
               b61 composer = (b61)x;
               if (composer.N(
                  skipFlag,
                  changed
               )) {
                  // "__ALL__" 显示为“全部”
                  String text = ye1.C(label2, "__ALL__") ? "全部" : label2;

                  // Only the chosen text and the composer vary; every other argument is a fixed
                  // null, zero or false.
                  ve3.b(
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
                  composer.Q();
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
               BucketAggregator logger = BucketAggregator.instance;
               // The logged text is built by StringHelpers.join3 from message, a full-width colon
               // and label, with error attached.
               BucketAggregator.log("W", "回放", StringHelpers.join3(message, "：", label2), error);
               return unit;
            }
         case 5:
            {
               x80 x = (x80)o;
               int flags = (Integer)o1;
               boolean changed = (flags & 3) != 2;
               int skipFlag = flags & 1;
               b61 composer = (b61)x;
               if (composer.N(
                  skipFlag,
                  changed
               )) {
                  String message;
                  // A null label shows a placeholder; otherwise the fixed heading is followed by a
                  // newline and the label.
                  if (label2 != null) {
                     message = "当前录像保存路径：\n".concat(label2);
                  } else {
                     message = "正在检测存储位置…";
                  }

                  ComposeRenderKt.InfoCard(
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
                  composer.Q();
                  return unit;
               }
            }
         case 6:
            {
               x80 x = (x80)o;
               int flags = (Integer)o1;
               boolean changed = (flags & 3) != 2;
               int skipFlag = flags & 1;
               b61 composer = (b61)x;
               if (composer.N(
                  skipFlag,
                  changed
               )) {
                  ey1 modifier = g03.d(companion, 1.0F);
                  // Unlike the other branches this reads this.label directly, which holds the same
                  // value as label2, and styles it with the l field of the value composer.j
                  // returns for dm3.a_2.
                  qf3 style = ((am3)composer.j(dm3.a_2)).l;
                  ve3.b(
                     this.label,
                     modifier,
                     0L,
                     0L,
                     null,
                     d93.c,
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
                  composer.Q();
                  return unit;
               }
            }
         case 7:
            {
               x80 composer = (x80)o;
               ((Integer)o1).getClass();
               Checks.Label(label2, composer, e02.U(1));
               return unit;
            }
         case 8:
            {
               x80 composer = (x80)o;
               ((Integer)o1).getClass();
               DefaultImageVector.Label(label2, composer, e02.U(7));
               return unit;
            }
         case 9:
            {
               x80 composer = (x80)o;
               ((Integer)o1).getClass();
               ComposeHelpers2.RenderString(label2, composer, e02.U(1));
               return unit;
            }
         case 10:
            {
               // Kind 10 returns a String instead of mm3.a: "pm grant ",
               // PermissionUtils.userArg(userId), packageName, a space and label, joined by
               // concat5; a null packageName throws at getClass.
               String packageName = (String)o;
               int userId = (Integer)o1;
               packageName.getClass();
               return StringFormatter.concat5("pm grant ", PermissionUtils.userArg(userId), packageName, " ", label2);
            }
         case 11:
            {
               x80 composer = (x80)o;
               ((Integer)o1).getClass();
               f02.a(label2, composer, e02.U(1));
               return unit;
            }
         case 12:
            {
               x80 composer = (x80)o;
               ((Integer)o1).getClass();
               StorageBar.SectionTitle(label2, composer, e02.U(7));
               return unit;
            }
         default:
            {
               x80 composer = (x80)o;
               ((Integer)o1).getClass();
               DashboardComponents.CaptionText(label2, composer, e02.U(7));
               return unit;
            }
      }
   }
}
