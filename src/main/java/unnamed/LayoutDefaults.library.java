// Out of the build: a library statement that was merged into the static block of LayoutDefaults.java.
// No job of the app reaches it; it is kept here unchanged.
        new IntValueHolder(0);
