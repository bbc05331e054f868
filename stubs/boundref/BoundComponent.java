// Stand-in for a Firebase components piece named as the first-commit copy names it (plain).
package boundref;

import provided.ProvidedComponent;

public interface BoundComponent extends ProvidedComponent {
}
