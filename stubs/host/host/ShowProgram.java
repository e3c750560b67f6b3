/*
 * The start command's entry (mvn -q test-compile exec:exec@show): runs the launcher program
 * (StartProgram) under Robolectric and ends the JVM, which Robolectric's main-thread would keep
 * alive. What the libraries write to stderr (stack traces they catch themselves) goes to
 * target/screens/stderr.log, so the screens stay readable.
 */
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class ShowProgram {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        new File("target/screens").mkdirs();
        try {
            System.setErr(new PrintStream(new FileOutputStream("target/screens/stderr.log"), true, "UTF-8"));
        } catch (IOException e) {
            System.out.println("stderr stays on the console: " + e);
        }
        Result result = new JUnitCore().run(StartProgram.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
