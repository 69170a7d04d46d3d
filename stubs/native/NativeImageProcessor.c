/*
 * Stand-in for the photo filter library's native image processor. The editor loads it when it
 * starts; the filters themselves run in Java here (stubs/unnamed), so the library holds no code.
 * The build compiles it with gcc into target/native/libNativeImageProcessor.so.
 */
