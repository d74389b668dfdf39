package app.core;

import java.util.List;
import java.util.Map;

/**
 * Plain holder. Fields may be null when the request failed.
 */
public final class HttpResponse
{
  public byte[] body;
  public Map<String, List<String>> headers;
  public String url;
  public String message;
  public boolean success;
}
