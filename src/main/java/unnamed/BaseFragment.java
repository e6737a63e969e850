package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fragment base named by the fragment helpers: AndroidX's Fragment.
 */
public class BaseFragment extends Fragment {
}
