package o;

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel;
import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule;
import com.calmevan.findfirstclass.results.epoxy.SurveyResultsController;

import java.util.List;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResponseType implements Factory {
    private Provider<SurveyResultsController> resultsControllerProvider;

    @Override
    public Object get() {
        return getResults();
    }

    public isIndexedList<List<SurveyRecommendationDomainModel>> getResults() {
        // The catch rethrows the same exception unchanged.
        try {
            return fetchResults(this.resultsControllerProvider.get());
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static so that results can be built from a controller without a provider.
     */
    public static isIndexedList<List<SurveyRecommendationDomainModel>> fetchResults(SurveyResultsController controller) {
        return ArrayType.values(FindFirstClassStartModule.cancel.valueOf(controller));
    }
}
