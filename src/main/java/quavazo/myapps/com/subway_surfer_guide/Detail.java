/*
 * Shows the text for one guide topic, chosen by the integer extra "position", under a banner ad,
 * with a back button that returns to the topic grid. onCreate does all the work in order: it
 * inflates the layout and looks up the views, starts the banner and interstitial loads, wires the
 * back button, then fills the text view. The position values 0 to 13 follow the order in which
 * MainActivity adds cards to its list, and the adapter sends that card's index. Ad state lives in
 * the fields and is reloaded by listener callbacks rather than by later lifecycle methods.
 */
package quavazo.myapps.com.subway_surfer_guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One instance per opened topic; the back handler finishes it, so at most one sits above the
 * MainActivity it launches.
 */
public class Detail extends AppCompatActivity {
    /**
     * Looked up once in onCreate; its click handler is the only way this class leaves the screen
     * on its own.
     */
    Button back;
    /**
     * Created and first loaded in onCreate, reloaded from its own onAdClosed, and shown only from
     * the back button handler.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Banner bound from the layout; its listener requests a new ad after a failure or a close.
     */
    private AdView mAdView;
    /**
     * Kept as a field so both banner callbacks can resend the same built request without building
     * a new one.
     */
    AdRequest adRequest;
    /**
     * Receives the topic text at the end of onCreate; for a position with no branch it keeps
     * whatever the layout gives it.
     */
    TextView detail;
    /**
     * Runs every setup step in one pass, because none of the later lifecycle methods are
     * overridden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, before any views exist or the activity is used.
        super.onCreate(savedInstanceState);
        // The content view has to be set before any of the findViewById calls below, which search
        // this layout.
        setContentView(R.layout.activity_detail);
        // The assignment needs no cast because findViewById returns a generic type here; a missing
        // id would leave the field null and fail at setOnClickListener.
        back = findViewById(R.id.backBtn);
        // Same lookup as above; the text view is filled by the position chain at the end of the
        // method.
        detail = findViewById(R.id.detail);
        // The launching intent carries the card index put there by the adapter's click handler.
        Intent intent = getIntent();
        // The -1 default is used when the extra is absent; it matches no branch below, so the text
        // view is left unchanged.
        int position = intent.getIntExtra("position", -1);
        // The banner view comes from the same layout as the text, so the layout must define this
        // id.
        mAdView = findViewById(R.id.adView);
        // Built once and stored, then passed both to the first load and to every retry.
        adRequest = new AdRequest.Builder().build();
        // Starts the first banner load; the listener below handles what happens after it.
        mAdView.loadAd(adRequest);
        // The listener is attached right after the load call, and its two callbacks both send the
        // stored request again.
        mAdView.setAdListener(new AdListener() {
            // A failed load is retried straight away with the same request, so a banner keeps
            // being requested until one arrives.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Reuses the stored adRequest field rather than a fresh builder.
                mAdView.loadAd(adRequest);
            }
            // After the user closes the banner's ad screen, a new banner is requested so the slot
            // is filled again.
            @Override
            public void onAdClosed() {
                // Same stored request as the failure path.
                mAdView.loadAd(adRequest);
            }

        });
        // This interstitial belongs to this activity. It starts loading here, ahead of the back
        // tap, and again after each close, so one can be ready for the next show.
        mInterstitialAd = new InterstitialAd(this);
        // Set the ad unit ID for the InterstitialAd
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The listener must be set before the first load so that each close leads to a reload; it
        // runs no code on failure.
        mInterstitialAd.setAdListener(new AdListener() {
            // A close is the only event that starts another interstitial load after the first one.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // Builds a fresh request for the first load instead of reusing adRequest; the onAdClosed
        // path does the same for every later load.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The back button starts a new MainActivity and finishes this screen, so topic screens do
        // not pile up in the task.
        back.setOnClickListener(new View.OnClickListener() {
            // Runs on each tap of back; the ad check, the MainActivity start and finish happen in
            // that order within one call.
            @Override
            public void onClick(View v) {
                // Only an ad that has finished loading can show.
                if (mInterstitialAd.isLoaded()) {
                    // The code does not wait for onAdClosed here; it goes straight on to start
                    // MainActivity, so the ad and the new screen are launched together.
                    mInterstitialAd.show();
                }
                // An explicit intent to MainActivity, started from this activity's own context, so
                // it needs no task flag.
                Intent myIntent = new Intent( Detail.this, MainActivity.class);
                // The started MainActivity builds its topic list and adapter again in its own
                // onCreate.
                Detail.this.startActivity(myIntent);
                // Finishing removes this topic screen from the back stack, so the system back key
                // on the grid does not return here.
                finish();
            }
        });
        // Each branch tests one exact index, and index n is the nth card added in MainActivity;
        // for example, a tap on the card at index 1 makes position 1 and selects the controls
        // text.
        if(position == 0){
            // Index 0 is the introduction card; paragraphs are split by pairs of newline strings,
            // which give a blank line between blocks in the text view.
            detail.setText("Putting it simply, the aim of the game is simple score as many points as you can, " +
                    "to do this you need to collect coins to get better boosts and to try to last as long as you can in the game." +"\n"+"\n"+
                    "The aim of this guide is to help you get some massive scores by giving some hints and tips on gameplay and give you an idea of what to spend the coins you collect in the game." +"\n"+
                    "It's pretty pointless in our opinion and you risk downloading a virus to your device." +"\n"+"\n"+
                    "Play fair, enjoy the game and be the best you can at it, this guide will help you do just that" +"\n"
            );
        }else if(position == 1){
            // Index 1 is the controls card: the three lanes, swipes for jump and roll, and the two
            // mid-air tips, each tip heading followed directly by its text.
            detail.setText("The controls are sooooo simple, and if you've played the game you probable know them by now already... " +
                    "But did you know you can switch lanes in mid-air... Read on if you don't know what we're talking about."+"\n"+"\n"+
                    "Basic Controls"+"\n"+"\n"+
                    "There are three lanes to run in, left, middle right. You switch lanes by swiping your finger from your character's lane to the lane you want to run in."+"\n"+"\n"+
                    "You can avoid obstacles by rolling (swiping your finger down), or jumping (swiping your finger up). And of course moving from left to right."+"\n"+"\n"+
                    "TIP: Stopping a Jump:"+
                    " If you jump then draw your finger down while in mid-air your runner will will jump down immediately. Handy especially when you are jumping big with the boots or need to catch an item."+"\n"+"\n"+
                    "TIP: Switching lanes in mid air:"+
                    " Just as you can switch lanes while running across the ground or on top of a train, you can also switch lanes by swiping left or right while in mid-flight of a jump - very handy when you are running fast later in the game."+"\n"
            );
        }else if(position == 2){
            // Index 2 is the high score card; its numbered points cover the multiplier and lasting
            // longer, with a paragraph on hoverboards.
            detail.setText("We'll skip the usual getting started section as the game is so simple. You just pick your character and off you go avoiding the trains and obstacles by swiping left and right, jumping and rolling."+"\n"+"\n"+
                    "This section of our guide will take you through how to get a great score. It's actually quite simple..."+"\n"+"\n"+
                    "1) Max out your multiplier, that is the number towards the top right of your screen when you play the game... Just to the left of your score. It starts at x1 and goes up to x30 as you complete the various Missions."+"\n"+"\n"+
                    "You can actually temporarily get this to x65 by collecting the 2x Multiplier item during gameplay, although this item will only be temporary and the +5 score booster, currently 3000 coins per run, purchasable in the shop (boosts section)"+"\n"+"\n"+
                    "2) Last as long as you can! Obvious really, but that is what this game is all about lasting as long as you can to amass the biggest score possible. Max out your boosters such as the Super Sneakers, and purchase some hoverboards again in the Shop > Boosts' section to make this task easier."+"\n"+"\n"+
                    "Hoverboards are utilised during gameplay. Basically you double tap your screen and you'll use one of your pre-purchased hoverboards. The hoverboards will take the hit for you so if you hit a train or bash into something, the hoverboard will take the hit and you can carry on running. Hoverboards are on a timer, so don't last forever once they are selected."+"\n"+"\n"+
                    "And that in essence sums up the basics of how to get a great score."+"\n"+"\n"+
                    "The next sections will go through strategy of how to spend your coins and take you through our list of top 10 hints for this game."+"\n"
            );
        }else if(position == 3){
            // Index 3 covers spending coins in the shop's boost section, with hoverboard and
            // mystery box entries, each given as a heading line followed by its paragraph.
            detail.setText("The great thing about subway surfers is you have access to all the boosters in the game without having to spend real money."+"\n"+"\n"+
                    "But be careful how you spend you hard earned coins. Here are our recommendations on how to distribute your coins over the available boosts in the game."+"\n"+"\n"+
                    "You get to the Boosts section by selecting Shop from the main page, then Boosts."+"\n"+"\n"+
                    "Here you can use your gameplay coins to purchase some single use items. Personally I wouldn't worry too much about these until you have your multiplier at x30. Once there stock up on the single use items such as hoverboards."+"\n"+"\n"+
                    "Lets go through each item in more detail..."+"\n"+"\n"+
                    "Hoverboards"+"\n"+
                    "These are purchasable for 300 coins. These take a hit for you. If you have one of these utilised while playing the game and you crash, basically the board breaks and you can carry on with your run. They last for a set amount of time."+"\n"+"\n"+
                    "Different Boards can be unlocked by going from the main menu > me > boards. You can use coins to purchase different types of boards."+"\n"+"\n"+
                    "Mystery Box"+"\n"+
                    "You pick these up in the shop for 500 coins each and they will furnish you with a prize of coins or items. Buy a couple a see what you get. You can also collect these in the game which you open once you finish."+"\n"
            );
        }else if(position == 4){
            // Index 4 is the earn coins card, ending with the daily video offer that gives two
            // keys.
            detail.setText("This part of the shop allows you to get some coins in exchange for doing simple tasks such as liking the game publisher in facebook , or to follow them in twitter."+"\n"+"\n"+
                    "It's a personal choice as to whether or not you want to do this - you don't actually get that many coins for doing it, so it's not something I have done."+"\n"+"\n"+
                    "Free Keys"+"\n"+
                    "But the really good thing about this section is that currently there is an option to watch a 15 second movie clip/advertisement in exchange for two keys. This is limited to one per day. It's a really good way of stocking up on keys in just watching a clip. So far all the clips I've seen have been related to other video games, so they have, so far, been very relevant."+"\n"
            );
        }else if(position == 5){
            // Index 5 is the store card, a short piece on paying real money for coins or keys.
            detail.setText("The Store section of the shop is where you spend actual real money in exchange for coins or keys. Personally I've had no reason to use this section as I am quite happy playing the game and earning my coins and keys as I play through."+"\n"+"\n"+
                    "I realise this is how the game publisher will make their money back on the production of the game, but for me, there is no interest at all in using real money to purchase items in Subway Surfers, and that I suppose is testament to how the developers have created this game in a way that you can completely enjoy it without the need to spend cash on in-game items."+"\n"
            );
        }else if(position == 6){
            // Index 6 explains the score multiplier: it starts at x1 and rises as sets of three
            // missions are completed.
            detail.setText("This is probably the most critical item which will determine your score in the game. Sure you have to last a long time and become an expert train dodger but without a maxed out multiplier you'll never reach your full scoring potential in Subway Surfers."+"\n"+"\n"+
                    "The multiplayer is located towards the top right of the gameplay screen, just to the left of your score. You start with X1 and as you complete the 'Missions' (your current mission can be found by pressing the Missions button on the main screen."+"\n"+"\n"+
                    "To gain an increase in your multiplier level you have to complete a set of three Missions. They start of quite easy and are all self explanatory so I won't bother reproducing the whole list here as they are only relevant when you are playing the game."+"\n"
            );
        }else if(position == 7){
            // Index 7 holds the ten numbered tips in one string; some lines end with a newline and
            // the next begins with one, which still makes a blank line between tips. Tip 5 gives
            // the key cost of continuing a run as 1, then 2, then 4, doubling each time.
            detail.setText("So by this point you are probably quite familar with the game and what to do. There is not much to it, but hopefully this handy list of 10 hints and tips will in some way improve your Subway Surfing skills."+"\n"+"\n"+
                    "1) Try using two hands"+"\n"+
                    "Everyone has a different preference as to their swiping style, one finger or two. My son for example will always use one single finger and score really well. Me on the other hand, well I'll use my right index finger for moving right, jumping and rolling and my left index finger for moving to the left."+"\n"+"\n"+
                    "I can't say one way is better than the other as my son and I are quite evenly matched at the game. You may want to give the two finger method a try to see if it works well for you or not."+"\n"+"\n"+
                    "2) Earn 2 Keys by Wathcing a Video"+"\n"+
                    "We've already covered this in the Earn Coins page, but in case you've skipped that you should know there is an easy way to earn two coins for free on a daily basis by just watching a short video clip/advertisment. To see this option, go to Shop > Earn Coins from the main menu."+"\n"+"\n"+
                    "3) Master the top jump move"+"\n"+
                    "When you are in mid-flight of a jump you can swipe down to drop out of the jump and continue running, this is useful if you have mis-timed a jump or you can see that your expected landing location is not going to be a good one. You can also change direction in mid-air by swiping left or right while in mid-air from a jump. Controls are given an overview here."+"\n"
                    +"\n"+
                    "4) Run on the trains"+"\n"+
                    "It's better to run on top of the trains than on the ground at least up there you won't get hit by an oncoming train or a barrier. Mastery of the change of direction while jumping skill will help you immensely to stay on the trains."+"\n"
                    +"\n"+
                    "5) Save your keys"+"\n"+
                    "You can utilise your keys after you have crashed, they allow you to extend or continue your game - like having an extra life. However if you do this multiple times in one run you'll soon find that you run out of keys pretty quickly as while the first extension costs just one key, the second will cost two and the third four and so on, doubling each time. Then resetting once you start a new run from the start."+"\n"+"\n"+
                    "Keys are best saved for when you want to go after that mega super high scoring run (preferably after you have maxed out your multiplier)."+"\n"+"\n"+
                    "6) Upgrade Your boosters"+"\n"+
                    "Boosters are collected as you play the game, but the time you get for each booster is dictated by it's level. In the shop, select the boosts button and if you have enough coins you can upgrade these items. This is dealt with in more detail in this page of our guide: Boosters - Spending Your Coins."+"\n"
                    +"\n"+
                    "7) Stock up on hoverboards"+"\n"+
                    "Hoverboards are a handy and cheap way of extending your run. If you have one of these activated when you are running and crash into something they will basically break and take the hit for you and allow you to carry on your run. Only problem is they need to be activated before you crash!"+"\n"+"\n"+
                    "You can read up on the different types of boards you can get on our boards page"+"\n"+"\n"+
                    "8) Max out your multiplier"+"\n"+
                    "The best way to a super high score is to have a maxed out level 30 multiplier. We discuss how to do this in more detail on this page: How to Get a Great Score."+"\n"+"\n"+
                    "9) Keep and eye on your Missions"+"\n"+
                    "In order to increase your multiplier you need to know what missions you need to complete next. So always make sure to check the Missions button on the game start page. The Multiplier is discussed in detail on this page: How to Get a Great Score."+"\n"+"\n"+
                    "10) Don't download hacks"+"\n"+
                    "There are no cheats in Subway Surfers, but a few people have published hacks for this game. But before you think about downloading and installing one, ask yourself this... Can I trust the publisher of the hack? If the answer is yes, then ask yourself the question again, if the answer is still yes, then you really need to rethink or do some research on malicious downloads and what they can do to your device. Basically you may think you are downloading a hack which gives you infinite coins or keys etc.. on Subway Surfers but you could also be downloading something else within the download package. A keylogger for example, a trojan virus who knows... You could get a very nasty surprise if you download game hacks so please stay away from them, and besides unlimited coins and keys would kind of spoil this cool game."+"\n"
            );
        }else if(position == 8){
            // Index 8 lists in-game pickups, one per paragraph, each written as name, dash, then
            // effect.
            detail.setText("During gameplay there are loads of things for you to collect including boosters, statues, keys, mystery boxes and more. We'll try to cover them all below, however as the publishers are constantly evolving the game, new items may be added which are not included below."+"\n"+"\n"+
                    "Jetpack - This allows you to fly in the air and collect a sequ3ence of coins, really handy for grabbing a couple of hundred if you have your Jetpack boosted enough."+"\n"+"\n"+"Super Sneakers - Used for doing mega big jumps, they can take some getting used to, so make sure you are familiar with the ability to change direction while in mid jump and to land early by swiping down."+"\n"+"\n"+
                    "2X Multiplier - This will double your usual multiplier for a set period of time depending upon the level of your 2X Multiplier which can be increased in the shop > boosts. Handy for boosting your score."+"\n"+"\n"+
                    "Super Jumper - This is like a super pogo stick that boosts you into the air to collect a heap of coins. Watch out for where you end up landing though. Couple this with a magnet and you can get a real good sized stash of coins in one massive leap."+"\n"+"\n"+
                    "Magnet - Collect this item and the magnet will drag coins to you that are in adjacent lanes."+"\n"+
                    "Mystery Box - Grab one of these during gameplay and you'll get awarded with something at the end of your game. Maybe coins, maybe something to go towards unlocking a character, maybe even keys... Who knows..."+"\n"
                    +"\n"+
                    "Keys - Although quite rare to find one during gameplay, it does happen now and again, you can use these to extend your run after a crash."+"\n"+"\n"+
                    "Other Items - The other items are mostly to do with daily challenges (letters to make up the word of the day) or relate to the new geographical area that the game has moved to. For example, at the time of writing the game is in Mexico and we're collecting red chillies"+"\n"
            );
        }else if(position == 9){
            // Index 9 is the missions card: each completed set of three missions adds one to the
            // multiplier, up to 30.
            detail.setText("The missions are what enable you to increase your multipler."+"\n"+"\n"+
                    "Each time you complete a Mission Set (a set of three individual missions) your score multiplier increases by one, to a maximum of 30."+"\n"+"\n"+
                    "Most missions are fairly straightforward and it's a lot easier, and makes more sense to just refer to the Missions page in the actual app that repeat them all here, as the only relevant missions are the ones your are currently doing."+"\n"+"\n"+
                    "If a mission is too hard or laborious then just go to the shop > boosts and purchase using your collected gold coins the mission skip option."+"\n"+"\n"+
                    "If you need any specific help with a mission feel free to write a comment below and we'll try to help."+"\n"
            );
        }else if(position == 10){
            // Index 10 is the daily challenge card: rewards grow by day, and a missed day resets
            // the count to day one.
            detail.setText("This objective is there to reward people that play every day. If you can complete the first daily challenge you get 500 coins, then come back the next day to get more and so on.. Until day 5 and every day after until you stop coming back to complete the daily challenge you'll get a super mystery box which could be anything, but you can bet it's more than likely going to be something pretty cool in the game."+"\n"+"\n"+
                    "If you stop coming back for a day and don't complete that day's challenge, then you restart back on day one again."+"\n"
            );
        }else if(position == 11){
            // Index 11 is the longest string: a list of characters with their unlock costs, then a
            // section on limited characters and a chart of device clock settings.
            detail.setText("At the time of writing there are XX playable characters, some are unlocakble by achieving things in the game, and some by using your coins. Here's a rundown of the current character list."+"\n"+"\n"+
                    "Yutani - To unlock you'll need to find 500 little spaceships in mystery boxes - a pretty hard achievement."+"\n"+"\n"+
                    "Spike - Unlockable after you've found 200 of Spike's guitars in the mystery boxes"+"\n"+"\n"+
                    "Fresh - He's unlockable after you have found 50 stereos in the mystery boxes"+"\n"+"\n"+
                    "Tricky - A cool looking skater girl with a variety of outfits unlockable with coins"+"\n"+"\n"+
                    "Jake - The main man, he comes with the game!"+"\n"+"\n"+
                    "Frank - Unlockable with 40,000 coins"+"\n"+"\n"+
                    "Frizzy - She's unlokcable with a whopping 150,000 coins!"+"\n"+"\n"+
                    "King - One character that doesn't look particularly suited to running, but none the less if you want him, he's yours for a mere 80,000 gold coins."+"\n"+"\n"+
                    "Lucy - The Rock Chick, and pretty cheap too otherwise I would not have unlocked her... Can't remember how many coins it was exactly but would have been one of the cheaper ones! Update - She cost 7,000 Coins!"+"\n"+"\n"+
                    "Ninja - A favorite with the kids, and unlokcable for 20,000 coins"+"\n"+"\n"+
                    "Tagbot - This robot character costs 12,000 coins."+"\n"+"\n"+
                    "Tasha - Now she looks ready to run and you can play as here for 30,000 gold coins."+"\n"+"\n"+
                    "Zoe - I dunno how this undead chick can run fast - she looks rather unwell to me, but if you want here, just fork out 120,000 gold coins."+"\n"+"\n"+
                    "Brody - The surfer dude you looks ready to run - yours for a whopping 350,000 gold coins."+"\n"+"\n"+
                    "Prince K - Currently the most expensive character in the game at 980,000 gold coins!"+"\n"+"\n"+
                    "Limited Characters"+"\n"+"\n"+
                    "There have been numerous characters which have only been unlockable during a certain time period."+"\n"+"\n"+
                    "Currently, the game is in Mexico City and Rosa is now unlockable for a short time only."+"\n"+"\n"+
                    "Rosa - A mexico City special character and you've uonly got until April 16th 2014 unlock here, you'll need 95,000 coins though!"+"\n"+"\n"+
                    "However, there is a small time travel glitch which allows you to go back and get the characters you've missed:"+"\n"+"\n"+
                    "Time Travel"+"\n"+"\n"+
                    "Time Travel will allow you to buy removed limited edition characters, and other special mission with limited time, this won't change the location of you run though."+"\n"+"\n"+
                    "Steps"+"\n"+"\n"+
                    "Go to your device's setting and click \"Date and Time.\""+"\n"+
                    "Set the time on stuff you want in the chart below."+"\n"+"\n"+
                    "Time Chart"+"\n"+"\n"+
                    "October 3, 2012 - Set this date for Zombie Jake."+"\n"+
                    "December 1, 2012 - Set this date for Elf Tricky and Starboard."+"\n"+
                    "January 5, 2013 - Set this date for Tony and Liberty."+"\n"+
                    "January 30, 2013 - Set this date for Carmen and Toucan."+"\n"+
                    "Februrary 28, 2013 - Set this date for Roberto and Kick-Off."+"\n"+
                    "March 1, 2013 - Set this date for Egg Hunt to get the Chicky Hoverboard."+"\n"+
                    "April 5, 2013 - Set this date for Kim and Outback."+"\n"+
                    "May 4, 2013 - Set this date for Harumi and Fortune."+"\n"+
                    "May 27, 2013 Set this date for the Cherry Hoverboard."+"\n"+
                    "May 30, 2013 - Set this date for Nick and Flamingo."+"\n"
            );
        }else if(position == 12){
            // Index 12 matches the card labelled Bords in MainActivity and describes hoverboards:
            // activation by double tap, about 30 seconds of cover, and a 300 coin price.
            detail.setText("Hoverboards are really useful, once activated they generally give you 30 seconds of protection whereby if you hit something the board breaks and takes the hit allowing you to keep on running. Once a board it smashed there is a short recharge time before you can reactivate another."+"\n"+"\n"+
                    "Boards are activated during gameplay by double tapping the screen."+"\n"+"\n"+
                    "Boards can be found in mystery boxes and also purchased in the shop for 300 gold coins each."+"\n"+"\n"+
                    "You start with a standard hoverboard but you can also unlock a whole heap of other ones which generally do the same thing but look cooler. These can be found by going from the main game screen me > boards."+"\n"
            );
        }else if(position == 13){
            // Index 13, the trophies card, is the last branch; any index above it, or the -1
            // default, sets no text.
            detail.setText("These are unlockable as you play through the game. you don't actually get anything for them. They just show up on your trophies page, go to Me > Trophies to see them."+"\n"
            );
        }
    }
}
