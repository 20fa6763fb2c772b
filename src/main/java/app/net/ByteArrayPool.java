/*
 * Recycles byte arrays. getBuf hands out a pooled array at least as long as requested, or
 * allocates one. returnBuf puts an array back and evicts the earliest returned arrays once their
 * total length exceeds sizeLimit. lruList (return order) and bufferList (sizeComparator order)
 * hold the same arrays, and currentSize tracks their combined length.
 */
package app.net;

import util.SwitchComparator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public final class ByteArrayPool {
public static final SwitchComparator sizeComparator;

static  {
  sizeComparator = new SwitchComparator(4);
} 

public final ArrayList lruList;

public final Object bufferList;

public int currentSize;

public final int sizeLimit;

public ByteArrayPool() {
  super();
  this.lruList = new ArrayList();
  this.bufferList = new ArrayList(64);
  this.currentSize = 0;
  this.sizeLimit = 4096;
}

public ByteArrayPool(int currentSize, ArrayList lruList, int sizeLimit, InputStream source) {
  this.currentSize = currentSize;
  this.lruList = lruList;
  this.sizeLimit = sizeLimit;
  // The stream holds no arrays; the pool starts with those of lruList, kept in size order.
  this.bufferList = new ArrayList(lruList);
  Collections.sort((ArrayList) this.bufferList, sizeComparator);
}

/**
 * Takes the first array in bufferList order that is long enough and drops it from both lists and
 * from currentSize. For example, a request for 100 with pooled lengths 64 then 128 yields the 128
 * array. If none fits, a fresh array of exactly length is returned and currentSize is unchanged.
 */
public synchronized byte[] getBuf(int length) {
  for(int i = 0; i < ((ArrayList) bufferList).size(); i++) {
    byte[] buf = (byte[])((ArrayList) bufferList).get(i);
    if (buf.length >= length) {
      this.currentSize -= buf.length;
      ((ArrayList) bufferList).remove(i);
      this.lruList.remove(buf);
      return buf;
    }
  }
  return new byte[length];
}

public synchronized void returnBuf(byte[] buf) {
  int index;
  if (buf != null) {
    if (buf.length > this.sizeLimit)
      return;

    this.lruList.add(buf);
    // A negative result encodes the insertion point as -(point)-1. Converting it keeps bufferList
    // in comparator order for getBuf's scan.
    index = Collections.binarySearch((ArrayList)this.bufferList, buf, sizeComparator);
    if (index < 0)
      index = -index - 1;

    ((ArrayList)this.bufferList).add(index, buf);
    this.currentSize += buf.length;
    this.trimToSize();
  }
}

public synchronized void trimToSize() {
  // Evicts from the front of lruList until the total fits. For example, limit 4096 and total 4608
  // removes the oldest array; if it is 1024 long, the total becomes 3584.
  while (this.currentSize > this.sizeLimit) {
    ArrayList lru = this.lruList;
    byte[] oldest = (byte[])lru.remove(0);
    ((ArrayList)this.bufferList).remove(oldest);
    this.currentSize -= oldest.length;
  }
}
}
