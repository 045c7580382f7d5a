package com.zalnerix.hacibektas;

import anywheresoftware.b4a.BA;

/**
 * An HTTP request that runs off the main thread.
 */
public class httpjob {
/**
 * A GET of the link, with the parameters as its query when there are any. The answer is read whole.
 */
public String  _download2(String _link,String _params) throws Exception{
// An empty params string leaves the link as it is; "a=1" gives link?a=1. A null params throws
// here, on the caller's thread, before any thread starts.
final String _url = _params.length()==0 ? _link : _link+"?"+_params;
new Thread(new Runnable() {
public void run() {
try {
java.net.HttpURLConnection _connection = (java.net.HttpURLConnection) new java.net.URL(_url).openConnection();
// From status 400 up, the body comes from the error stream, which can be null.
java.io.InputStream _in = _connection.getResponseCode()<400 ? _connection.getInputStream() : _connection.getErrorStream();
// The body is read to its end and discarded. The sub has already returned "" by then.
while (_in != null && _in.read()>-1) {
}
_connection.disconnect();
} catch (java.io.IOException e) {
// I/O failures are only logged.
BA.LogInfo("httpjob: "+e);
}
}
}).start();
return "";
}
}
