/*
 * Represents one network request whose response body is decoded to a string and whose headers set
 * cache freshness times. requestQueue links it to a RequestDispatcher, which finish and
 * finishQueue notify. listener and errorListener deliver results, with lock guarding listener and
 * canceled. When EventLog.enabled is set, addMarker and finish record tagged markers with the
 * calling thread's id.
 */
package app.net;

import app.json.ResponseData;

import app.tasks.SwitchRunnable;

import core.RequestDispatcher;

import com.android.volley.toolbox.HttpHeaderParser;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.internal.ads.C3_2;

import http.EventLog;

import messaging.CompletionListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Request implements Comparable {

public final int urlHash;
public final DefaultRetryPolicy retryPolicy;
public boolean canceled;
public final Object trafficStatsLock;
public Integer sequence;
public RequestDispatcher requestQueue;
public final boolean shouldCache;
public final Object lock;
public CompletionListener listener;
public C3_2 cacheEntry;
public final Response.ErrorListener errorListener;
public final String url;
public final Response.Listener responseParser;
public final EventLog eventLog;

public Request(String url, Response.Listener responseParser, Response.ErrorListener errorListener) {
  super();
  // eventLog exists only when logging is on, and addMarker and finish read it only under the same
  // flag.
  this.eventLog = EventLog.enabled ? new EventLog() : null;
  this.lock = new Object();
  this.shouldCache = true;
  this.canceled = false;
  this.cacheEntry = null;
  this.url = url;
  this.errorListener = errorListener;
  // Uses a 2500 ms initial timeout, at most one retry, and a backoff multiplier of 1.0.
  this.retryPolicy = new DefaultRetryPolicy(2500, 1, 1.0f);
  String requestUrl = this.url;
  int urlHash = 0;

  // urlHash is the host's hashCode, or 0 when the URL is empty or has no host. toString prints it
  // in hex, so a hostless URL shows 0x0.
  if (!TextUtils.isEmpty(requestUrl)) {
    Uri uri = Uri.parse(requestUrl);
    if (uri != null) {
      String host = uri.getHost();
      if (host != null) {
        urlHash = host.hashCode();
      }
    }
  }
  this.urlHash = urlHash;
  this.trafficStatsLock = new Object();
  this.responseParser = responseParser;
}

public final void finish(String tag) {
  RequestDispatcher queue = this.requestQueue;
  if (queue != null) {
    // The request leaves the dispatcher's set under that set's own lock, before the dispatcher is
    // notified.
    synchronized((HashSet)queue.currentRequests) {
      ((HashSet)queue.currentRequests).remove(this);
    }
    synchronized((ArrayList)queue.finishedListeners) {
      Iterator iterator = ((ArrayList)queue.finishedListeners).iterator();
      // any registered entry is of a type that cannot be notified here
      if (iterator.hasNext()) {
        if (iterator.next() == null) {
          throw null;
        }
        throw new ClassCastException();
      }
    }

    queue.notifyFinished();
  }

  if (EventLog.enabled) {
    final long threadId = Thread.currentThread().getId();
    // Markers are recorded on the main thread. From any other thread, a SwitchRunnable carrying
    // this request, the tag and the caller's thread id is posted to the main looper, and the
    // method returns without recording here.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      (new Handler(Looper.getMainLooper())).post(new SwitchRunnable(this, tag, threadId, 5, false));
      return;
    }
    this.eventLog.add(tag, threadId);
    this.eventLog.finish(this.toString());
  }
}

public final void deliverError(VolleyError err) {
  Response.ErrorListener errorListener;
  // The listener is fetched under lock but called outside it, so the callback runs without holding
  // the lock.
  synchronized (this.lock) {
    errorListener = this.errorListener;
  }
  if (errorListener != null) {
    errorListener.onErrorResponse(err);
  }
}

public final boolean isCanceled() {
  synchronized (this.lock) {
    return this.canceled;
  }
}

public final void notifyListenerOfEmptyResponse() {
  CompletionListener listener;
  synchronized(this.lock){
    listener = this.listener;
  }
  // A null listener means nobody is waiting, and the empty response is silently dropped.
  if (listener != null) {
    listener.onEmptyResponse(this);
  }
}

public final void notifyListenerOfResponse(ResponseData responseData) {
  CompletionListener listener;
  synchronized(this.lock){
    listener = this.listener;
  }
  if (listener != null) {
    listener.onResponse(this, responseData);
  }
}

public final ResponseData parseNetworkResponse(ResponseData response) {
  byte[] byteData = (byte[])(response.data);

  String utf8Html;
  try {
    Map headers = (Map)response.headers;
    // The charset comes from the response headers via HttpHeaderParser. If that charset is
    // unsupported, the bytes are decoded with the platform default instead.
    utf8Html = new String(byteData, HttpHeaderParser.parseCharset(headers));
  } catch (UnsupportedEncodingException e) {
    utf8Html = new String(byteData);
  }

  long now = System.currentTimeMillis();
  Map headers = (Map)response.headers;
  C3_2 cacheEntry = null;
  if(headers != null){
    String headerDate = (String)headers.get("Date");
    long serverDate = 0L;
    if (headerDate != null) {
      serverDate = HttpHeaderParser.parseDateAsEpoch(headerDate);
    }

    String cacheControl = (String)headers.get("Cache-Control");
    boolean hasCacheControl = false;
    boolean mustRevalidate = false;
    long maxAge = 0L;
    long staleWhileRevalidate = 0L;
    if (cacheControl != null) {
      // Directives are comma-separated, and unknown ones are ignored. A malformed number leaves
      // the earlier value, 0 by default.
      String[] tokens = cacheControl.split(",", 0);
      for (int i = 0; i < tokens.length; i++) {
        String token = tokens[i].trim();
        if (token.equals("no-cache") || token.equals("no-store")) {
          // the response must not be cached at all
          return new ResponseData(utf8Html, (C3_2) null);
        }

        if (token.startsWith("max-age=")) {
          try {
            // Index 8 is just past "max-age=", so "max-age=60" yields 60.
            maxAge = Long.parseLong(token.substring(8));
          } catch (Exception e) {
            ;
          }
        } else if (token.startsWith("stale-while-revalidate=")) {
          try {
            staleWhileRevalidate = Long.parseLong(token.substring(23));
          } catch (Exception e) {
            ;
          }
        } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
          mustRevalidate = true;
        }
      }
      // This is set even if no directive was recognised, so any Cache-Control header selects the
      // max-age rules below and Expires is ignored.
      hasCacheControl = true;
    }

    String expires = (String)headers.get("Expires");
    long expireTime;
    if (expires != null) {
      expireTime = HttpHeaderParser.parseDateAsEpoch(expires);
    } else {
      expireTime = 0L;
    }

    String lastModified = (String)headers.get("Last-Modified");
    long lastModifiedTime;
    if (lastModified == null) {
      lastModifiedTime = 0L;
    } else {
      lastModifiedTime = HttpHeaderParser.parseDateAsEpoch(lastModified);
    }

    String etag = (String)headers.get("ETag");
    long softExpire;

    long finalExpire;
    if (hasCacheControl) {
      // With max-age=60 and stale-while-revalidate=30, the soft expiry is now+60000 ms and the
      // hard expiry now+90000. must-revalidate makes both now+60000.
      softExpire = now + maxAge * 1000L;
      if (mustRevalidate) {
        finalExpire = softExpire;
      } else {
        finalExpire = softExpire + staleWhileRevalidate * 1000L;
      }
    } else {
      // Without Cache-Control, the span from Date to Expires is applied to the local clock. For
      // example, Date 1000000 and Expires 1300000 give now+300000. A missing Date, or an Expires
      // earlier than Date, yields 0, which is already expired.
      if(serverDate > 0L && expireTime >= serverDate) {
        softExpire = now + (expireTime - serverDate);
      } else {
        softExpire = 0L;
      }
      finalExpire = softExpire;
    }

    cacheEntry = new C3_2(1);
    cacheEntry.a = (byte[])response.data;
    cacheEntry.b = etag;
    cacheEntry.f = softExpire;
    cacheEntry.e = finalExpire;
    cacheEntry.c = serverDate;
    cacheEntry.d = lastModifiedTime;
    cacheEntry.g = headers;
    cacheEntry.h = (List)response.allHeaders;
  }

  // The cache entry is null only when the response had no header map, or (by the early return)
  // when no-cache or no-store was seen.
  return new ResponseData(utf8Html, cacheEntry);
}

public final void addMarker(String tag) {
  if (EventLog.enabled) {
    long threadId = Thread.currentThread().getId();
    this.eventLog.add(tag, threadId);
  }

}

/**
 * Notifies the dispatcher without removing this request from its current set, unlike finish.
 */
public final void finishQueue() {
  RequestDispatcher queue = this.requestQueue;
  if (queue != null) {
    queue.notifyFinished();
  }
}

public final void setListener(CompletionListener listener) {
  synchronized(this.lock){
    this.listener = listener;
  }
}

@Override
public final int compareTo(Object other) {
  Request othReq = (Request)other;
  // Both sequences must be non-null. The difference gives the order, so sequence 3 against 7
  // returns -4 and the lower sequence sorts first.
  int req1 = sequence.intValue();
  int req2 = othReq.sequence.intValue();
  return req1 - req2;
}

@Override
public final String toString() {
  // Produces "[ ] url 0xhash NORMAL sequence", with "null" in place of an unset sequence.
  StringBuilder builder = new StringBuilder("[ ] ");
  StringBuilder hashBuilder = new StringBuilder("0x");
  hashBuilder.append(Integer.toHexString(urlHash));
  String hostHash = hashBuilder.toString();
  this.syncCancelCheck();
  builder.append(url);
  builder.append(" ");
  builder.append(hostHash);
  builder.append(" ");
  builder.append("NORMAL");
  builder.append(" ");
  builder.append(sequence);
  return builder.toString();
}

// only takes the lock; the cancel state is not reported
public final void syncCancelCheck(){
  synchronized(this.lock){
  }
}

}
