// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * set and remove throw UnsupportedOperationException here, unlike Minecraft's list.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;

    protected NonNullList(List<E> delegate) { this.delegate = delegate; }

    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(new ArrayList<>()); }

    @Override public E get(int i) { return delegate.get(i); }
    @Override public void add(int i, E e) { delegate.add(i, java.util.Objects.requireNonNull(e)); }
    @Override public int size() { return delegate.size(); }
}
