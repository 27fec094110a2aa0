/* Stand-in for the User Messaging Platform SDK's instance provider: hands out the instance it holds. */
package m7;

public final class m0_2 implements n0_2 {
    private final Object instance;

    public m0_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object zza() {
        return instance;
    }
}
