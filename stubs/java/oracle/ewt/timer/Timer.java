// Stand-in for the UI toolkit's timer: runs its target once on the event thread after the delay; it starts itself.
package oracle.ewt.timer;

public class Timer
{
  public Timer(Runnable target, int delay)
  {
    javax.swing.Timer timer = new javax.swing.Timer(delay, e -> target.run());
    timer.setRepeats(false);
    timer.start();
  }
}
