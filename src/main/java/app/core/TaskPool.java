package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class TaskPool
{
  public ThreadPoolExecutor executor;
  public ConcurrentHashMap<PoolTask, Future<?>> futures = new ConcurrentHashMap<>();
  public PoolTask.Listener listener = new PoolTask.Listener()
  {
    @Override
    public void onFinished(PoolTask task)
    {
      futures.remove(task);
    }
  };

  public final void addTask(PoolTask task)
  {
    // A task already in futures, by equals and hashCode, is skipped, so the same task is not
    // submitted twice.
    boolean containsKey;
    synchronized (this)
    {
      try
      {
        containsKey = this.futures.containsKey(task);
      }
      catch (Throwable e)
      {
        ErrorReporter.report(e, "TPool", "contain");
        e.printStackTrace();
        containsKey = false;
      }
    }
    if (containsKey)
      return;
    ThreadPoolExecutor currentExecutor = this.executor;
    // With no executor, or one that is shut down, the task is dropped silently.
    if ((currentExecutor != null) && (!currentExecutor.isShutdown()))
    {
      // The pool's listener is set before submission so it is in place when the task runs.
      task.listener = this.listener;
      Future future;
      try
      {
        future = this.executor.submit(task);
      }
      catch (RejectedExecutionException e)
      {
        // Thrown when the executor's queue is full or it is shutting down. The task is not
        // tracked.
        ErrorReporter.report(e, "TPool", "addTask");
        return;
      }
      if (future == null)
        return;
      synchronized (this)
      {
        try
        {
          this.futures.put(task, future);
        }
        catch (Throwable e)
        {
          ErrorReporter.report(e, "TPool", "addQueue");
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Cancels tracked tasks with interruption, forgets them, then shuts the executor down. After
   * this, addTask drops every task.
   */
  public final void destroy()
  {
    try
    {
      Iterator<Map.Entry<PoolTask, Future<?>>> iterator = this.futures.entrySet().iterator();
      while (iterator.hasNext())
      {
        PoolTask task = iterator.next().getKey();
        Future<?> future = this.futures.get(task);
        if (future != null)
        {
          try
          {
            future.cancel(true);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
      }
      this.futures.clear();
    }
    catch (Throwable e)
    {
      ErrorReporter.report(e, "TPool", "destroy");
      e.printStackTrace();
    }
    ThreadPoolExecutor currentExecutor = this.executor;
    // This is an orderly shutdown: tasks already queued but untracked may still run.
    if (currentExecutor != null)
      currentExecutor.shutdown();
  }
}
