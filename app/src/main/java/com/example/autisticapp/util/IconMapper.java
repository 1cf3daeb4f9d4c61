/*
 * Turns stored icon keys into Material filled icons for display. The class is abstract and has
 * only static methods and no fields, so each call is a plain lookup with no shared state.
 * iconForAlias resolves category keys against its own table and passes every key it does not
 * recognise, null included, on to iconForTag, which holds the larger card table. Every returned
 * vector comes from Icons.INSTANCE.getDefault(), the Filled set that the imported filled package
 * provides. A new key goes in iconForTag when cards and categories should both see it, and in
 * iconForAlias only when categories alone should.
 */
package com.example.autisticapp.util;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AttractionsKt;
import androidx.compose.material.icons.filled.BeachAccessKt;
import androidx.compose.material.icons.filled.BedKt;
import androidx.compose.material.icons.filled.BedtimeKt;
import androidx.compose.material.icons.filled.BookKt;
import androidx.compose.material.icons.filled.BoyKt;
import androidx.compose.material.icons.filled.BrushKt;
import androidx.compose.material.icons.filled.CallReceivedKt;
import androidx.compose.material.icons.filled.CancelKt;
import androidx.compose.material.icons.filled.CardGiftcardKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.ChildCareKt;
import androidx.compose.material.icons.filled.ComputerKt;
import androidx.compose.material.icons.filled.CookieKt;
import androidx.compose.material.icons.filled.DinnerDiningKt;
import androidx.compose.material.icons.filled.DirectionsBikeKt;
import androidx.compose.material.icons.filled.DirectionsBusKt;
import androidx.compose.material.icons.filled.DirectionsCarKt;
import androidx.compose.material.icons.filled.DirectionsRunKt;
import androidx.compose.material.icons.filled.DirectionsWalkKt;
import androidx.compose.material.icons.filled.EmojiEmotionsKt;
import androidx.compose.material.icons.filled.EmojiPeopleKt;
import androidx.compose.material.icons.filled.ExtensionKt;
import androidx.compose.material.icons.filled.FamilyRestroomKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.FoodBankKt;
import androidx.compose.material.icons.filled.FreeBreakfastKt;
import androidx.compose.material.icons.filled.GetAppKt;
import androidx.compose.material.icons.filled.GirlKt;
import androidx.compose.material.icons.filled.HealthAndSafetyKt;
import androidx.compose.material.icons.filled.HelpOutlineKt;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.HourglassEmptyKt;
import androidx.compose.material.icons.filled.IcecreamKt;
import androidx.compose.material.icons.filled.LocalCafeKt;
import androidx.compose.material.icons.filled.LocalDrinkKt;
import androidx.compose.material.icons.filled.LocalHospitalKt;
import androidx.compose.material.icons.filled.LocalLibraryKt;
import androidx.compose.material.icons.filled.LunchDiningKt;
import androidx.compose.material.icons.filled.ManKt;
import androidx.compose.material.icons.filled.MedicalServicesKt;
import androidx.compose.material.icons.filled.MenuBookKt;
import androidx.compose.material.icons.filled.MicKt;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.material.icons.filled.PanToolAltKt;
import androidx.compose.material.icons.filled.PanToolKt;
import androidx.compose.material.icons.filled.ParkKt;
import androidx.compose.material.icons.filled.PeopleKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.PetsKt;
import androidx.compose.material.icons.filled.PhoneKt;
import androidx.compose.material.icons.filled.PoolKt;
import androidx.compose.material.icons.filled.PriorityHighKt;
import androidx.compose.material.icons.filled.RestaurantKt;
import androidx.compose.material.icons.filled.SchoolKt;
import androidx.compose.material.icons.filled.SentimentDissatisfiedKt;
import androidx.compose.material.icons.filled.SentimentSatisfiedKt;
import androidx.compose.material.icons.filled.SentimentVeryDissatisfiedKt;
import androidx.compose.material.icons.filled.ShowerKt;
import androidx.compose.material.icons.filled.SpaKt;
import androidx.compose.material.icons.filled.SportsEsportsKt;
import androidx.compose.material.icons.filled.SportsSoccerKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material.icons.filled.StoreKt;
import androidx.compose.material.icons.filled.TabletKt;
import androidx.compose.material.icons.filled.TouchAppKt;
import androidx.compose.material.icons.filled.ToysKt;
import androidx.compose.material.icons.filled.TrainKt;
import androidx.compose.material.icons.filled.TvKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material.icons.filled.WaterDropKt;
import androidx.compose.material.icons.filled.WcKt;
import androidx.compose.material.icons.filled.WomanKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Maps icon key strings to Material Default icons. iconForTag serves card keys and iconForAlias
 * category keys, and both end at the Star icon for anything unmatched.
 */
public abstract class IconMapper {

    /**
     * Matching is exact and case-sensitive, so "icon_Happy" or " icon_happy" gets the Star.
     * Several keys share one icon: icon_cat, icon_dog and icon_pet all give Pets, and icon_sleep
     * and icon_tired both give Bedtime. The icon alone therefore cannot recover the key.
     */
    public static ImageVector iconForTag(String key) {
        // Needed because a switch on a null String throws NullPointerException; null instead
        // reaches the Star fallback.
        if (key != null) {
            // A String switch compares key.hashCode() first and then equals. The cases may
            // therefore sit in any order, and writing the same label twice fails to compile rather
            // than shadowing an earlier case.
            switch (key) {
                // icon_angry, icon_sad and icon_happy give three different sentiment faces,
                // VeryDissatisfied, Dissatisfied and Satisfied; icon_excited uses EmojiEmotions
                // instead.
                case "icon_angry":
                    return SentimentVeryDissatisfiedKt.getSentimentVeryDissatisfied(Icons.INSTANCE.getDefault());
                // icon_apple gives FoodBank, an icon that no other key returns.
                case "icon_apple":
                    return FoodBankKt.getFoodBank(Icons.INSTANCE.getDefault());
                // icon_baby gives ChildCare, and no other key returns that icon.
                case "icon_baby":
                    return ChildCareKt.getChildCare(Icons.INSTANCE.getDefault());
                case "icon_ball":
                    return SportsSoccerKt.getSportsSoccer(Icons.INSTANCE.getDefault());
                // Alias of icon_ball; both give SportsSoccer.
                case "icon_ball_toy":
                    return SportsSoccerKt.getSportsSoccer(Icons.INSTANCE.getDefault());
                // icon_bath gives Shower while icon_bathroom gives Wc, so two keys that differ
                // only by a suffix show different pictures.
                case "icon_bath":
                    return ShowerKt.getShower(Icons.INSTANCE.getDefault());
                case "icon_bathroom":
                    return WcKt.getWc(Icons.INSTANCE.getDefault());
                case "icon_beach":
                    return BeachAccessKt.getBeachAccess(Icons.INSTANCE.getDefault());
                // icon_bedroom gives Bed, unlike icon_sleep and icon_tired, which give Bedtime.
                case "icon_bedroom":
                    return BedKt.getBed(Icons.INSTANCE.getDefault());
                // icon_bike, icon_bus and icon_car use the Directions icons, while icon_train uses
                // Train; each transport key has its own vector.
                case "icon_bike":
                    return DirectionsBikeKt.getDirectionsBike(Icons.INSTANCE.getDefault());
                case "icon_book":
                    return BookKt.getBook(Icons.INSTANCE.getDefault());
                // icon_boy and icon_girl give Boy and Girl, and icon_dad and icon_mom give Man and
                // Woman, so the child keys and the adult keys never share an icon.
                case "icon_boy":
                    return BoyKt.getBoy(Icons.INSTANCE.getDefault());
                // icon_breakfast, icon_dinner and icon_lunch each get a separate meal icon:
                // FreeBreakfast, DinnerDining and LunchDining.
                case "icon_breakfast":
                    return FreeBreakfastKt.getFreeBreakfast(Icons.INSTANCE.getDefault());
                case "icon_bus":
                    return DirectionsBusKt.getDirectionsBus(Icons.INSTANCE.getDefault());
                // icon_calm maps to Spa, and it is the only key that does.
                case "icon_calm":
                    return SpaKt.getSpa(Icons.INSTANCE.getDefault());
                case "icon_car":
                    return DirectionsCarKt.getDirectionsCar(Icons.INSTANCE.getDefault());
                case "icon_cat":
                    return PetsKt.getPets(Icons.INSTANCE.getDefault());
                // icon_come, icon_give and icon_take use CallReceived, CardGiftcard and GetApp,
                // and no other key returns any of the three.
                case "icon_come":
                    return CallReceivedKt.getCallReceived(Icons.INSTANCE.getDefault());
                // icon_computer, icon_tablet, icon_tv and icon_phone each return a different
                // device icon.
                case "icon_computer":
                    return ComputerKt.getComputer(Icons.INSTANCE.getDefault());
                case "icon_cookie":
                    return CookieKt.getCookie(Icons.INSTANCE.getDefault());
                case "icon_dad":
                    return ManKt.getMan(Icons.INSTANCE.getDefault());
                // icon_dance and icon_friend both give EmojiPeople, so a dance card and a friend
                // card look the same.
                case "icon_dance":
                    return EmojiPeopleKt.getEmojiPeople(Icons.INSTANCE.getDefault());
                case "icon_dinner":
                    return DinnerDiningKt.getDinnerDining(Icons.INSTANCE.getDefault());
                case "icon_doctor":
                    return MedicalServicesKt.getMedicalServices(Icons.INSTANCE.getDefault());
                case "icon_dog":
                    return PetsKt.getPets(Icons.INSTANCE.getDefault());
                // icon_draw gives Brush, and no other key returns that icon.
                case "icon_draw":
                    return BrushKt.getBrush(Icons.INSTANCE.getDefault());
                // icon_drink gives LocalCafe while icon_milk gives LocalDrink; swapping the two
                // changes the picture on both kinds of card.
                case "icon_drink":
                    return LocalCafeKt.getLocalCafe(Icons.INSTANCE.getDefault());
                // icon_eat and icon_food both give Restaurant, as does icon_restaurant through
                // iconForAlias.
                case "icon_eat":
                    return RestaurantKt.getRestaurant(Icons.INSTANCE.getDefault());
                case "icon_excited":
                    return EmojiEmotionsKt.getEmojiEmotions(Icons.INSTANCE.getDefault());
                case "icon_family":
                    return FamilyRestroomKt.getFamilyRestroom(Icons.INSTANCE.getDefault());
                case "icon_food":
                    return RestaurantKt.getRestaurant(Icons.INSTANCE.getDefault());
                case "icon_friend":
                    return EmojiPeopleKt.getEmojiPeople(Icons.INSTANCE.getDefault());
                case "icon_girl":
                    return GirlKt.getGirl(Icons.INSTANCE.getDefault());
                case "icon_give":
                    return CardGiftcardKt.getCardGiftcard(Icons.INSTANCE.getDefault());
                // icon_go gives DirectionsWalk, kept apart from icon_run, which gives
                // DirectionsRun.
                case "icon_go":
                    return DirectionsWalkKt.getDirectionsWalk(Icons.INSTANCE.getDefault());
                case "icon_happy":
                    return SentimentSatisfiedKt.getSentimentSatisfied(Icons.INSTANCE.getDefault());
                // icon_heart and icon_love share Favorite, which iconForAlias also returns for
                // icon_favorite.
                case "icon_heart":
                    return FavoriteKt.getFavorite(Icons.INSTANCE.getDefault());
                // icon_help gives HelpOutline. Despite its name, that icon comes from the same
                // Default set as every other case.
                case "icon_help":
                    return HelpOutlineKt.getHelpOutline(Icons.INSTANCE.getDefault());
                case "icon_home":
                    return HomeKt.getHome(Icons.INSTANCE.getDefault());
                // icon_hospital gives LocalHospital while icon_doctor gives MedicalServices, so
                // the two medical keys differ.
                case "icon_hospital":
                    return LocalHospitalKt.getLocalHospital(Icons.INSTANCE.getDefault());
                case "icon_library":
                    return LocalLibraryKt.getLocalLibrary(Icons.INSTANCE.getDefault());
                case "icon_love":
                    return FavoriteKt.getFavorite(Icons.INSTANCE.getDefault());
                case "icon_lunch":
                    return LunchDiningKt.getLunchDining(Icons.INSTANCE.getDefault());
                case "icon_milk":
                    return LocalDrinkKt.getLocalDrink(Icons.INSTANCE.getDefault());
                case "icon_mom":
                    return WomanKt.getWoman(Icons.INSTANCE.getDefault());
                // icon_music gives MusicNote and icon_sing gives Mic, so music cards and singing
                // cards differ.
                case "icon_music":
                    return MusicNoteKt.getMusicNote(Icons.INSTANCE.getDefault());
                // icon_need gives PriorityHigh, and no other key returns that icon.
                case "icon_need":
                    return PriorityHighKt.getPriorityHigh(Icons.INSTANCE.getDefault());
                // icon_no gives Cancel and icon_yes gives CheckCircle; no other key returns
                // either.
                case "icon_no":
                    return CancelKt.getCancel(Icons.INSTANCE.getDefault());
                case "icon_park":
                    return ParkKt.getPark(Icons.INSTANCE.getDefault());
                case "icon_pet":
                    return PetsKt.getPets(Icons.INSTANCE.getDefault());
                case "icon_phone":
                    return PhoneKt.getPhone(Icons.INSTANCE.getDefault());
                // icon_play gives SportsEsports, whereas icon_ball and icon_ball_toy give
                // SportsSoccer.
                case "icon_play":
                    return SportsEsportsKt.getSportsEsports(Icons.INSTANCE.getDefault());
                // icon_playground gives Attractions, distinct from icon_park, which gives Park.
                case "icon_playground":
                    return AttractionsKt.getAttractions(Icons.INSTANCE.getDefault());
                // icon_people gives People and icon_person gives Person, so the group key and the
                // single-person key stay distinct.
                case "icon_people":
                    return PeopleKt.getPeople(Icons.INSTANCE.getDefault());
                case "icon_person":
                    return PersonKt.getPerson(Icons.INSTANCE.getDefault());
                // icon_puzzle gives Extension, not the Toys icon that icon_toy returns.
                case "icon_puzzle":
                    return ExtensionKt.getExtension(Icons.INSTANCE.getDefault());
                // icon_read gives MenuBook, icon_book gives Book and icon_library gives
                // LocalLibrary: three separate book-related icons.
                case "icon_read":
                    return MenuBookKt.getMenuBook(Icons.INSTANCE.getDefault());
                case "icon_run":
                    return DirectionsRunKt.getDirectionsRun(Icons.INSTANCE.getDefault());
                case "icon_sad":
                    return SentimentDissatisfiedKt.getSentimentDissatisfied(Icons.INSTANCE.getDefault());
                // icon_scared gives Warning rather than one of the Sentiment faces used for the
                // other feelings.
                case "icon_scared":
                    return WarningKt.getWarning(Icons.INSTANCE.getDefault());
                // icon_school and icon_teacher both give School, so a teacher card cannot be told
                // from a school card by its icon.
                case "icon_school":
                    return SchoolKt.getSchool(Icons.INSTANCE.getDefault());
                case "icon_sing":
                    return MicKt.getMic(Icons.INSTANCE.getDefault());
                case "icon_sleep":
                    return BedtimeKt.getBedtime(Icons.INSTANCE.getDefault());
                // icon_snack gives Icecream, while icon_cookie has its own Cookie icon.
                case "icon_snack":
                    return IcecreamKt.getIcecream(Icons.INSTANCE.getDefault());
                // An explicit icon_star returns the same icon as the fallback, so an unknown key
                // and a star card look identical.
                case "icon_star":
                    return StarKt.getStar(Icons.INSTANCE.getDefault());
                // icon_stop gives PanToolAlt and icon_want gives PanTool; these are distinct
                // vectors, so the two keys look different.
                case "icon_stop":
                    return PanToolAltKt.getPanToolAlt(Icons.INSTANCE.getDefault());
                case "icon_store":
                    return StoreKt.getStore(Icons.INSTANCE.getDefault());
                // icon_swim gives Pool, and no other key returns that icon.
                case "icon_swim":
                    return PoolKt.getPool(Icons.INSTANCE.getDefault());
                case "icon_take":
                    return GetAppKt.getGetApp(Icons.INSTANCE.getDefault());
                case "icon_tablet":
                    return TabletKt.getTablet(Icons.INSTANCE.getDefault());
                case "icon_teacher":
                    return SchoolKt.getSchool(Icons.INSTANCE.getDefault());
                case "icon_tired":
                    return BedtimeKt.getBedtime(Icons.INSTANCE.getDefault());
                // icon_toy gives Toys, as do icon_toy and icon_toys in iconForAlias.
                case "icon_toy":
                    return ToysKt.getToys(Icons.INSTANCE.getDefault());
                case "icon_train":
                    return TrainKt.getTrain(Icons.INSTANCE.getDefault());
                case "icon_tv":
                    return TvKt.getTv(Icons.INSTANCE.getDefault());
                case "icon_want":
                    return PanToolKt.getPanTool(Icons.INSTANCE.getDefault());
                // icon_water gives WaterDrop, not LocalDrink, which only icon_milk returns.
                case "icon_water":
                    return WaterDropKt.getWaterDrop(Icons.INSTANCE.getDefault());
                // icon_wait gives HourglassEmpty, returned by no other key.
                case "icon_wait":
                    return HourglassEmptyKt.getHourglassEmpty(Icons.INSTANCE.getDefault());
                case "icon_yes":
                    return CheckCircleKt.getCheckCircle(Icons.INSTANCE.getDefault());
                // A key such as "icon_elephant" matches no label, breaks out here and gets the
                // Star.
                default:
                    break;
            }
        }
        // Reached only for null and for keys not listed above, since every case returns.
        return StarKt.getStar(Icons.INSTANCE.getDefault());
    }

    /**
     * Checks category keys first, then defers to iconForTag, so a category may use any card key
     * too: icon_bus returns DirectionsBus through iconForTag. Keys only iconForAlias knows are
     * icon_favorite, icon_health, icon_pets, icon_restaurant, icon_sentiment, icon_sports,
     * icon_toys and icon_touch. icon_pets and icon_toys are distinct keys from iconForTag's
     * icon_pet and icon_toy, though they give the same icons.
     */
    public static ImageVector iconForAlias(String key) {
        // A null key skips the switch and reaches iconForTag(null), which returns the Star.
        if (key != null) {
            // Only the key's exact text is matched, so "icon_Pets" misses here, also misses in
            // iconForTag, and ends at the Star.
            switch (key) {
                // The fourteen keys here that also exist in iconForTag give the same icon as it
                // does, so dropping them would not change iconForAlias's result. Changing one here
                // makes iconForAlias and iconForTag disagree for that key.
                case "icon_beach":
                    return BeachAccessKt.getBeachAccess(Icons.INSTANCE.getDefault());
                // icon_favorite is a category-only key. It gives Favorite, the same icon
                // iconForTag returns for icon_heart and icon_love.
                case "icon_favorite":
                    return FavoriteKt.getFavorite(Icons.INSTANCE.getDefault());
                case "icon_food":
                    return RestaurantKt.getRestaurant(Icons.INSTANCE.getDefault());
                case "icon_drink":
                    return LocalCafeKt.getLocalCafe(Icons.INSTANCE.getDefault());
                case "icon_hospital":
                    return LocalHospitalKt.getLocalHospital(Icons.INSTANCE.getDefault());
                // icon_health gives HealthAndSafety, which no card key returns, so health
                // categories look unlike icon_hospital and icon_doctor cards.
                case "icon_health":
                    return HealthAndSafetyKt.getHealthAndSafety(Icons.INSTANCE.getDefault());
                case "icon_home":
                    return HomeKt.getHome(Icons.INSTANCE.getDefault());
                case "icon_library":
                    return LocalLibraryKt.getLocalLibrary(Icons.INSTANCE.getDefault());
                case "icon_music":
                    return MusicNoteKt.getMusicNote(Icons.INSTANCE.getDefault());
                case "icon_park":
                    return ParkKt.getPark(Icons.INSTANCE.getDefault());
                case "icon_people":
                    return PeopleKt.getPeople(Icons.INSTANCE.getDefault());
                // icon_pets matches here. The singular icon_pet is absent from this switch and
                // still reaches Pets through iconForTag.
                case "icon_pets":
                    return PetsKt.getPets(Icons.INSTANCE.getDefault());
                case "icon_play":
                    return SportsEsportsKt.getSportsEsports(Icons.INSTANCE.getDefault());
                // icon_restaurant gives Restaurant, the icon iconForTag uses for icon_eat and
                // icon_food.
                case "icon_restaurant":
                    return RestaurantKt.getRestaurant(Icons.INSTANCE.getDefault());
                case "icon_family":
                    return FamilyRestroomKt.getFamilyRestroom(Icons.INSTANCE.getDefault());
                case "icon_school":
                    return SchoolKt.getSchool(Icons.INSTANCE.getDefault());
                // icon_sentiment gives SentimentSatisfied, the same face as the card key
                // icon_happy.
                case "icon_sentiment":
                    return SentimentSatisfiedKt.getSentimentSatisfied(Icons.INSTANCE.getDefault());
                // icon_sports gives SportsSoccer, matching icon_ball and icon_ball_toy rather than
                // icon_play, which gives SportsEsports.
                case "icon_sports":
                    return SportsSoccerKt.getSportsSoccer(Icons.INSTANCE.getDefault());
                case "icon_store":
                    return StoreKt.getStore(Icons.INSTANCE.getDefault());
                // icon_toys and icon_toy both give Toys here; of the two, only icon_toys is a
                // category-only key.
                case "icon_toys":
                    return ToysKt.getToys(Icons.INSTANCE.getDefault());
                // icon_touch gives TouchApp. No card key returns that icon, so this key is the
                // only way to get it.
                case "icon_touch":
                    return TouchAppKt.getTouchApp(Icons.INSTANCE.getDefault());
                case "icon_toy":
                    return ToysKt.getToys(Icons.INSTANCE.getDefault());
                // Unmatched keys break out to iconForTag. For example, "icon_cat" misses every
                // label here and comes back as Pets, while "icon_elephant" misses both switches
                // and comes back as the Star.
                default:
                    break;
            }
        }
        // category keys not listed above fall back to the card icon mapping
        return iconForTag(key);
    }
}
