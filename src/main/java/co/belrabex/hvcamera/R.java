package co.belrabex.hvcamera;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2132017271;
        public static final int filter_none = 2132017547;
        private string() {
        }
    }



}
