package app.core;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

public final class CreateRequest
  extends BaseRequest
{
  public String manufacturer;
  public String brand;
  public String device;
  public String product;
  public String hardware;
  public String board;
  public String display;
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
      this.manufacturer = DeviceInfo.getManufacturer();
      json.put("t1", this.manufacturer);
      this.brand = DeviceInfo.getBrand();
      json.put("t2", this.brand);
      this.device = DeviceInfo.getDevice();
      json.put("t3", this.device);
      this.product = DeviceInfo.getProduct();
      json.put("s1", this.product);
      this.hardware = DeviceInfo.getHardware();
      json.put("s2", this.hardware);
      this.board = DeviceInfo.getBoard();
      json.put("s3", this.board);
      this.display = DeviceInfo.getDisplay();
      json.put("s4", this.display);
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
      return this.requestBody;
    }
    catch (Throwable e)
    {
    }
    // Reached only after a failure. requestBody is assigned last, so this returns null unless an
    // earlier call succeeded.
    return this.requestBody;
  }
}
