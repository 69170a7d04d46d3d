// Stand-in for the stack blur library's manager: the pool that runs the blur's workers.
package com.enrique.stackblur;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StackBlurManager {
    public static final int EXECUTOR_THREADS = Runtime.getRuntime().availableProcessors();   // number of workers
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(EXECUTOR_THREADS);  // pool running them
}
