/*
 * Implements StriveScoreEducationModal, keeping the KotshiPolarisTagJsonAdapter its injected
 * constructor receives.
 */
package o

class ListDataSource @InjectConstructor constructor(
    private val adapter: KotshiPolarisTagJsonAdapter
) : StriveScoreEducationModal
