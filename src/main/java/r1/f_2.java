/*
 * Interface implemented by a_2; f returns another f_2, d and e return booleans.
 */
package r1;

import j2.s_2;
import j2.t_2;

public interface f_2 {

    f_2 f();
    boolean a(s_2 input);
    void b(t_2 output);
    void c();
    boolean d();
    boolean e();
}
