// Plain stand-in of Minecraft 1.12.2's NonNullList (stubs/: the game can't be had here): a fixed-size
// list whose slots start at a default and never hold null (or a growing one, from create).
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> field_191198_a;
    private final E field_191199_b;

    protected NonNullList(List<E> delegateIn, E listType) {
        this.field_191198_a = delegateIn;
        this.field_191199_b = listType;
    }

    /** A list that grows as things are added (none of them null). */
    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<E>(new ArrayList<E>(), null);
    }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        if (fill == null) throw new NullPointerException();
        Object[] slots = new Object[size];
        Arrays.fill(slots, fill);
        return new NonNullList<E>(Arrays.asList((E[]) slots), fill);
    }

    @Override
    public E get(int index) {
        return this.field_191198_a.get(index);
    }

    @Override
    public E set(int index, E element) {
        if (element == null) throw new NullPointerException();
        return this.field_191198_a.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        if (element == null) throw new NullPointerException();
        this.field_191198_a.add(index, element);
    }

    @Override
    public E remove(int index) {
        return this.field_191198_a.remove(index);
    }

    @Override
    public int size() {
        return this.field_191198_a.size();
    }
}
