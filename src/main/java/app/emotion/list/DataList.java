/*
 * Generic list contract covering reads, single and bulk inserts at the end or at a position,
 * replacement, and removal by item or position, with getAll returning the whole content.
 */
package app.emotion.list;

import java.util.List;

public interface DataList<DATA> {
    int getSize();

    DATA get(int position);

    void add(DATA data);

    void addAll(List<DATA> data);

    void clear();

    void replace(DATA oldData, DATA newData);

    void remove(DATA data);

    void removeAt(int position);

    void addAt(int position, DATA data);

    void setAt(int position, DATA data);

    boolean contains(DATA data);

    void setAll(List<DATA> data);

    void setAllAt(int position, List<DATA> data);

    List<DATA> getAll();

    void removeAll(List<DATA> data);

}
