package unnamed;

public final class ValueChecker extends kt1 {
    public ValueChecker(cz continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object result) {
        // The return value of g01.o is discarded, and result is passed back unchanged.
        g01.o(result);
        return result;
    }
}
