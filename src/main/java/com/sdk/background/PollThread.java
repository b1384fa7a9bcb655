package com.sdk.background;

/**
 * Thread in background che elabora i messaggi in coda finche' la coda non e'
 * vuota; in caso di errore o se offline attende 30 secondi prima di riprovare
 */
final class PollThread extends Thread {

  private long sleepMillis = 0;
  private TaskQueue taskQueue = null;

  public volatile boolean stopped = false;

  public PollThread(final TaskQueue taskQueue) {
    this.taskQueue = taskQueue;
  }

  @Override
  public final void run() {
    try {
      String message = null;
      ParsedMessage currentMessage = null;
      boolean messageVerified;
      // The loop ends only by setting stopped, by an empty queue while online, or by an exception
      // from the catch below.
      while (!stopped) {
        // offline: si riprova piu' tardi
        if (!AdmsManager.isOnline()) {
          sleepMillis = 30000;
        } else {
          // no messages
          if (taskQueue.size() <= 0) {
            stopped = true;
            break;
          } else {
            // The message is peeked, not taken, so it stays queued until it passes verification.
            message = taskQueue.peekMessage();
            if (message != null) {
              currentMessage = new ParsedMessage(message);
              messageVerified = Verifier.verify(
                  currentMessage.getPayload(),
                  currentMessage.getSignature());

              if (messageVerified) {
                if (taskQueue.queueEnabled) {
                  // It is removed only after a successful verify, and only while queueEnabled is
                  // true.
                  taskQueue.removeMessage();
                }
              } else {
                AdmsManager.getInstance().reportError();

                if (taskQueue.queueEnabled) {
                  // After a failed verify the message is handed back to the queue and the next
                  // pass waits 30 seconds.
                  sleepMillis = 30000;
                  taskQueue.requeueMessage(message);
                }
              }
            }
          }
        }
        // This is 0 on a normal pass and 30000 when offline or after a failed verify. It is reset
        // after every sleep.
        Thread.sleep(sleepMillis);
        sleepMillis = 0;
      }
    } catch (Exception ex) {
      AdmsManager manager = AdmsManager.getInstance();
      String errorMessage = "ADMS SDK Error: Background Thread Interrupted -- " + ex.getMessage();
      manager.reportError();
    }
  }
}
