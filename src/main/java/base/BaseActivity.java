package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' base activity.
 */
public class BaseActivity extends AppCompatActivity {
}
