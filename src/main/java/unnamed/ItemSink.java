/*
 * Receives values by integer index through setItem, plus a flush call.
 */
package unnamed;

public interface ItemSink
{
   void flush();

   void setItem(int index, Object value);

}
