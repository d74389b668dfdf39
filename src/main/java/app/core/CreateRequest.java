package app.core;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

public final class CreateRequest
  extends BaseRequest
{
  public String t1;
  public String t2;
  public String t3;
  public String s1;
  public String s2;
  public String s3;
  public String s4;
  public String gaid;
  public String oaid;
  public byte[] requestBody;

  public CreateRequest(Context context)
  {
    super(context);
  }

  @Override
  public final byte[] getRequestBody()
  {
    // The body is built once and cached, so later device-info changes are not picked up.
    if (this.requestBody != null)
      return this.requestBody;
    try
    {
      JSONObject json = new JSONObject();
      json.put("method", "create");
      json.put("package_name", AppUtils.getPackageName(this.context));
      json.put("model", Build.MODEL);
      json.put("os_version", Build.VERSION.RELEASE);
      json.put("os_type", "Android");
      json.put("sdk_version", "4.3.4");
      this.t1 = DeviceInfo.t1();
      json.put("t1", this.t1);
      this.t2 = DeviceInfo.t2();
      json.put("t2", this.t2);
      this.t3 = DeviceInfo.t3();
      json.put("t3", this.t3);
      this.s1 = DeviceInfo.s1();
      json.put("s1", this.s1);
      this.s2 = DeviceInfo.s2();
      json.put("s2", this.s2);
      this.s3 = DeviceInfo.s3();
      json.put("s3", this.s3);
      this.s4 = DeviceInfo.s4();
      json.put("s4", this.s4);
      json.put("uuid", DeviceInfo.getUuid(this.context));
      json.put("android_id", "");
      json.put("hostname", DeviceInfo.getHostname());
      this.gaid = DeviceIds.getGaid(this.context);
      json.put("gaid", this.gaid);
      this.oaid = DeviceIds.getOaid(this.context);
      json.put("oaid", this.oaid);
      // The JSON is compressed first and then encrypted. The fields above are filled as a side
      // effect, so read them only after this method has run.
      this.requestBody = DeviceInfo.encrypt(Codec.compress(json.toString().getBytes("utf-8")), Codec.decode("YWDR1a2R2WEd0M3RXdHRocg==").getBytes());
      byte[] result = this.requestBody;
      return result;
    }
    catch (Throwable e)
    {
    }
    // Reached only after a failure. requestBody is assigned last, so this returns null unless an
    // earlier call succeeded.
    return this.requestBody;
  }
}
