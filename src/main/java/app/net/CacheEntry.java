/*
 * Holds one cached HTTP response's key, ETag, server date, last-modified time, two expiry times
 * and header list. It converts that data to and from a C3_2 record and a stream form.
 * readFromStream and writeHeader use the same field order: a fixed marker, key, etag, the four
 * time values, a header count, then a name and value per header. An empty ETag becomes null in the
 * constructor, and writeHeader writes null back as an empty string, so a round trip keeps "no
 * ETag".
 */
package app.net;

import com.android.volley.Header;
import com.android.volley.VolleyLog;
import com.google.android.gms.internal.ads.C3_2;
import com.google.android.gms.internal.ads.R3;
import com.google.android.gms.internal.ads.T3_2;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import strings.StringUtil;

public final class CacheEntry {
public final String etag;
public final List responseHeaders;
public final long serverDate;
public final long ttl;
public long size;
public final String key;
public final long lastModified;
public final long softTtl;

public CacheEntry(String key, String etag, long serverDate, long lastModified, long ttl, long softTtl, List responseHeaders) {
  super();
  this.key = key;
  String str;
  if(!"".equals(etag)) {
    str = etag;
  } else
    str = null;
  this.etag = str;
  this.serverDate = serverDate;
  this.lastModified = lastModified;
  this.ttl = ttl;
  this.softTtl = softTtl;
  this.responseHeaders = responseHeaders;
}

/**
 * Copies a C3_2 record: b becomes etag, c serverDate, d lastModified, e ttl and f softTtl. Headers
 * come from its list, or are built from its header map when the list is null.
 */
public CacheEntry(String key, C3_2 entry) {
  this(key, entry.b, entry.c, entry.d, entry.e, entry.f, getAllHeaders(entry));
}


public static CacheEntry readFromStream(R3 inputStream) throws IOException {
  // A stream that does not start with this constant is rejected with IOException before any other
  // field is read.
  if(T3_2.i(inputStream) != 538247942) {
    throw new IOException();
  } else {
    String key = T3_2.k(inputStream);
    String etag = T3_2.k(inputStream);

    long serverDate = T3_2.j(inputStream);
    long lastModified = T3_2.j(inputStream);
    long ttl = T3_2.j(inputStream);
    long softTtl = T3_2.j(inputStream);
    int size = T3_2.i(inputStream);
    // A negative count means corrupt data. A count of zero uses the immutable empty list, which is
    // safe because the loop below adds nothing.
    if(size < 0)
      throw new IOException(StringUtil.concat("readHeaderList size=", size));
    else {
      List headerList;
      if(size == 0)
        headerList = Collections.emptyList();
      else
        headerList = new ArrayList();

      for(int i = 0; i < size; i++) {
        // Interning lets repeated header names and values across entries share one String
        // instance.
        String name = T3_2.k(inputStream).intern();
        String value = T3_2.k(inputStream).intern();
        headerList.add(new Header(name, value));
      }

      return new CacheEntry(key, etag, serverDate, lastModified, ttl, softTtl, headerList);
    }
  }
}

public final C3_2 toCacheEntry(byte[] data) {
  C3_2 cacheEntry = new C3_2(1);
  cacheEntry.a = data;
  cacheEntry.b = etag;
  cacheEntry.c = serverDate;
  cacheEntry.d = lastModified;
  cacheEntry.e = ttl;
  cacheEntry.f = softTtl;
  // Case-insensitive keys let a lookup for content-type find Content-Type. If a name repeats, the
  // later value wins in the map while the list keeps every header.
  TreeMap headerMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
  Iterator iterator = responseHeaders.iterator();
  while(iterator.hasNext()) {
    Header header = (Header)iterator.next();
    headerMap.put(header.getName(), header.getValue());
  }

  cacheEntry.g = headerMap;
  // The record gets a read-only view of this entry's list, so its holder cannot add or remove
  // headers through it.
  cacheEntry.h = Collections.unmodifiableList(responseHeaders);
  return cacheEntry;
}

private static List getAllHeaders(C3_2 entry) {
  if(entry.h != null)
    return entry.h;
  else {
    // Builds one Header per map entry, in the map's iteration order, when the record carries no
    // header list.
    ArrayList headerList = new ArrayList(entry.g.size());
    Iterator iterator = entry.g.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry mapEntry = (Map.Entry)iterator.next();
      headerList.add(new Header((String) mapEntry.getKey(), (String) mapEntry.getValue()));
    }

    return headerList;
  }
}

public final boolean writeHeader(BufferedOutputStream outputStream) {
  try {
    T3_2.n(outputStream, 538247942);
    T3_2.p(outputStream, this.key);
    String etag = this.etag;
    if (etag == null)
      etag = "";


    T3_2.p(outputStream, etag);
    T3_2.o(outputStream, this.serverDate);
    T3_2.o(outputStream, this.lastModified);
    T3_2.o(outputStream, this.ttl);
    T3_2.o(outputStream, this.softTtl);
    List headers = this.responseHeaders;
    // A null list is written as a count of zero, which readFromStream reads back as an empty list.
    if (headers != null) {
      T3_2.n(outputStream, headers.size());
      Iterator iterator = headers.iterator();
      while(true) {
        if (!iterator.hasNext()) {
          break;
        }

        Header header = (Header)iterator.next();
        T3_2.p(outputStream, header.getName());
        String value = header.getValue();
        T3_2.p(outputStream, value);
      }
    } else {
      T3_2.n(outputStream, 0);
    }
    outputStream.flush();
    return true;
  } catch (IOException e) {
    VolleyLog.e("%s", new Object[]{e.toString()});
    return false;
  }
}
}
