/*
 * Builds plan keys from a source, platform, billing period and trial choice. It also gathers a
 * catalog's plans into a set and maps a trial choice to an initial deal. planKey passes straight
 * through to buildKey. buildKey composes a dotted key string unless a key is supplied, then
 * attaches initialDeal's result for the trial.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal

public fun planKey(source:PlanSource,platform: Platform,period:BillingPeriod,trial: TrialOffer,key:String?) : PlanKey = buildKey(source, platform, period, trial, key)

/**
 * The key defaults to null here, but planKey always passes its own key argument through.
 */
private fun buildKey(source: PlanSource,platform: Platform,period:BillingPeriod,trial: TrialOffer,key:String? = null ): PlanKey {
        val periodStr = when(period){
          BillingPeriod.Monthly-> "monthly"
          BillingPeriod.Annually-> "yearly"
        }
       val platformStr = when(platform){
          Platform.App -> when(trial){
              TrialOffer.FreeTrial -> "app_one"
              TrialOffer.NoTrial -> "no_ft.app_one"
          }
            Platform.AppPlus -> when(trial){
                TrialOffer.FreeTrial -> "app_plus"
                TrialOffer.NoTrial -> "no_ft.app_plus"
            }
        }
        // With a null key, App with NoTrial and Annually gives the source product's prefix
        // followed by ".no_ft.app_one.yearly". A non-null key is used unchanged, while platform,
        // period, product and deal still come from the arguments.
        val fullKey = key?:"${source.product().keyPrefix()}.$platformStr.$periodStr"
       return PlanKey(fullKey, platform,period, source.product(), initialDeal(trial))
    }

   public fun planKeys(planCatalog: PlanCatalog):Set<PlanKey>{
       // setOf drops duplicates, so the set holds fewer than eight keys if any plans compare
       // equal.
       return setOf(
         planCatalog.plan1(),
           planCatalog.plan2(),
           planCatalog.plan3(),
           planCatalog.plan4(),
           planCatalog.plan5(),
           planCatalog.plan6(),
           planCatalog.plan7(),
           planCatalog.plan8()
       )
   }

   public fun initialDeal(trialOffer: TrialOffer): InitialDeal{
       return when(trialOffer){
           TrialOffer.FreeTrial -> InitialDeal.FreeTrial.OneMonth
           TrialOffer.NoTrial -> InitialDeal.NoneOffered
       }
   }
