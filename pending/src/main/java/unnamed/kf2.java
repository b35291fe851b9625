package unnamed;

/**
 * Declares eight void callbacks; three take je3 values with extra arguments, and one takes a
 * single tk2 rect.
 */
public interface kf2 {
    void a();

    void b(je3 previous, je3 current);

    void c();

    void d(je3 value, q52 mapping, ye3 layout, nb transform, tk2 firstRect, tk2 secondRect);

    void e();

    void f();

    void g(je3 value, mb1 options, cd firstCallback, tb0 secondCallback);

    void h(tk2 rect);
}
