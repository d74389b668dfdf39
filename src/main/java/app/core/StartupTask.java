package app.core;

import android.content.Context;

public final class StartupTask
  extends PoolTask
{
  public final Context context;

  public StartupTask(Context context)
  {
    this.context = context;
  }

  @Override
  public final void runTask()
  {
    try
    {
      // Initialization failures are ignored so that the device-ID steps below still run.
      AppInitializer.init();
    }
    catch (Throwable e)
    {
    }
    // prepare runs before preload.
    DeviceIds.prepare(this.context);
    DeviceIds.preload(this.context);
  }
}
