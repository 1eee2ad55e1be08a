package pool;

public interface ObjectPool<T> {
    T acquire();

    boolean release(T instance);
}
