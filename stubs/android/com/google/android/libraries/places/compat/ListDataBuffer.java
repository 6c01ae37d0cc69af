// Part of the Places compatibility stand-in: a DataBuffer over a list already read from the web
// service.
package com.google.android.libraries.places.compat;

import android.os.Bundle;

import com.google.android.gms.common.data.DataBuffer;

import java.util.Iterator;
import java.util.List;

abstract class ListDataBuffer<T> implements DataBuffer<T> {
    private List<T> items;

    ListDataBuffer(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Bundle getMetadata() {
        return null;
    }

    @Override
    public T get(int position) {
        if (items == null) {
            throw new IllegalStateException("Buffer is closed");
        }
        return items.get(position);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    @Override
    public Iterator<T> singleRefIterator() {
        // This gives an ordinary iterator that yields each stored element, where the library's
        // single-reference iterator reuses one object for every step.
        return iterator();
    }

    @Override
    public void close() {
        release();
    }

    @Override
    public void release() {
        items = null;
    }

    @Override
    public boolean isClosed() {
        return items == null;
    }
}
