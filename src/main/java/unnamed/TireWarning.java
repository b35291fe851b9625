/*
 * Immutable tire alarm record that carries an id, type, severity, title, detail and per-wheel
 * severities, with equality and hashing over all six fields.
 */
package unnamed;

import java.util.ArrayList;

public final class TireWarning {
   public final String id;
   public final String title;
   public final String detail;
   public final ArrayList wheelSeverities;
   public final AlertLevel severity;
   public final TireType type;

   public TireWarning(String id, TireType type, AlertLevel severity, String title, String detail, ArrayList wheelSeverities) {
      this.id = id;
      this.type = type;
      this.severity = severity;
      this.title = title;
      this.detail = detail;
      this.wheelSeverities = wheelSeverities;
   }

   /**
    * Fields are checked in the order id, type, severity, title, detail, wheelSeverities, stopping
    * at the first difference. type and severity are compared by reference. The wheel list is
    * compared element by element in order, so the same severities in another order make a
    * different warning. All six fields must be non-null, because equals and hashCode call methods
    * on them.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TireWarning)) {
         return false;
      } else if (!this.id.equals(((TireWarning)other).id)) {
         return false;
      } else if (this.type != ((TireWarning)other).type) {
         return false;
      } else if (this.severity != ((TireWarning)other).severity) {
         return false;
      } else if (!this.title.equals(((TireWarning)other).title)) {
         return false;
      } else if (!this.detail.equals(((TireWarning)other).detail)) {
         return false;
      } else {
         return this.wheelSeverities.equals(((TireWarning)other).wheelSeverities);
      }
   }

   @Override
   public final int hashCode() {
      int idHash = this.id.hashCode();
      int typeHash = this.type.hashCode();
      int severityHash = this.severity.hashCode();
      // Each field is folded into the running hash by multiplying it by 31 before the next field
      // is added. The title and detail steps go through JavaUtils.combineStringHash, and the wheel
      // list hash is added last.
      return this.wheelSeverities.hashCode() + JavaUtils.combineStringHash(this.detail, JavaUtils.combineStringHash(this.title, ((idHash * 31 + typeHash) * 31 + severityHash) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      String id = this.id;
      TireType type = this.type;
      AlertLevel severity = this.severity;
      String title = this.title;
      String detail = this.detail;
      ArrayList wheelSeverities = this.wheelSeverities;
      StringBuilder builder = new StringBuilder();
      // The printed label is TireAlarm, not the class name, so log searches should use that text.
      builder.append("TireAlarm(id=");
      builder.append(id);
      builder.append(", type=");
      builder.append(type);
      builder.append(", severity=");
      builder.append(severity);
      builder.append(", title=");
      builder.append(title);
      builder.append(", detail=");
      builder.append(detail);
      builder.append(", wheelSeverities=");
      builder.append(wheelSeverities);
      builder.append(")");
      return builder.toString();
   }
}
