package app

public object WeeklyPlanConversation {
    // Parity counters; the checks on them always take the normal path.
    private var stateCounter = 1

    private var sequence = 0

    @JvmField
    public val propertyName: Int

    private val cachedPlan: Conversation.Step

    /**
     * This runs once, on first access to the object. The IDs drawn from IdGenerator here are
     * therefore fixed then and shared by every caller of initialStep.
     */
    init {
        val firstMessage = ChatItem.Message.Text(
            IdGenerator.nextId(),
            "Let’s get started with personalizing your weekly plan and setting a goal ⭐\n\nFirst, what is your fitness goal?",
        )
        val firstInputView = PlanChoices.fitnessGoalOptions()
        val firstChoiceMessage = ChatItem.Message.GoalChoice(
            "select_fitness_goal",
            firstInputView,
        )
        val firstSplitMessage = listOf<ChatItem.Message>(firstMessage, firstChoiceMessage)
        // The button reuses the key "select_fitness_goal", which pairs it with the goal choice
        // above.
        val initialButton = ChatItem.Action.Button(
            IdGenerator.nextId(),
            "select_fitness_goal",
            "Continue",
        )

        val secondMessage = ChatItem.Message.Text(
            IdGenerator.nextId(),
            "Amazing! I can help you with that! \uD83D\uDCAA\n\nWhich days would you like to work out? You can edit your schedule anytime.",
        )
        val secondInputView = PlanChoices.workoutDayOptions()
        val secondChoiceMessage = ChatItem.Message.OptionChoice(
            "select_workout_days",
            secondInputView,
        )
        val secondSplitMessage = listOf<ChatItem.Message>(secondMessage, secondChoiceMessage)
        val secondButton = ChatItem.Action.Button(
            IdGenerator.nextId(),
            "select_workout_days",
            "Continue",
        )
        // The day step ends the chain with Stop, and nothing shown here links it to timeStep.
        val secondCtaState = Conversation.Transition.Stop
        val secondHandler = listOf(secondButton to secondCtaState)
        val secondFlow = Conversation.Step(secondSplitMessage, secondHandler)

        // Continue on the goal step moves the conversation to the day step.
        val goalFlow = listOf(
            initialButton
                to Conversation.Transition.Next(
                    secondFlow,
                ),
        )
        cachedPlan = Conversation.Step(firstSplitMessage, goalFlow)
        propertyName = 8
        val next = stateCounter + 43
        sequence = next % 128
        if (next % 2 != 0) {
            val trap = 45 / 0
        }
    }

    /**
     * Builds a new step on every call and draws new IDs each time. daysPerWeek is only put into
     * the prompt text, so zero or negative values appear as given.
     */
    public fun timeStep(daysPerWeek: Int): Conversation.Step {
        val zero = 2 % 2
        val timePrompt = ChatItem.Message.Text(
            IdGenerator.nextId(),
            "$daysPerWeek days per week, let's get it!\n\nLast question, how long do you usually want your workouts to be?",
        )

        // The options keep this order, and the list is sized for exactly these four.
        val times = listOf("5-20 mins", "20-30 mins", "30-45 mins", "45-60+ mins")
        val timeChoices = ArrayList<ChatItem.Message.OptionChoice.Option>(
            times.size,
        )
        val timeChoicesIterator = times.iterator()
        val next = sequence + 73
        stateCounter = next % 128
        val parity = next % 2
        while (timeChoicesIterator.hasNext()) {
            val label = timeChoicesIterator.next()
            timeChoices.add(
                ChatItem.Message.OptionChoice.Option(
                    IdGenerator.nextId(),
                    label,
                ),
            )
        }
        val timeMessage = ChatItem.Message.OptionChoice(
            "select_time_per_day",
            timeChoices,
        )

        val timeSplitMessage = listOf<ChatItem.Message>(timePrompt, timeMessage)

        val timeButton = ChatItem.Action.Button(
            IdGenerator.nextId(),
            "select_time_per_day",
            "Continue",
        )

        val finalSplitMessage = listOf<ChatItem.Message>(
            ChatItem.Message.Text(
                IdGenerator.nextId(),
                "Excellent!\n\nHere is a summary of your plan!",
            ),
            PlanSummary.message(),
            ChatItem.Message.Text(
                IdGenerator.nextId(),
                "And here are some classes you can take today!",
            ),
            ChatItem.Message.ClassList(
                IdGenerator.nextId(),
                ChatItem.Message.ClassList.Layout.CAROUSEL,
                listOf(
                    SampleClasses.firstClass(),
                    SampleClasses.secondClass(),
                ),
            ),
        )

        // The summary step is built without transitions, so it ends the chain.
        val timeFlow = listOf(
            timeButton
                to Conversation.Transition.Next(
                    Conversation.Step(finalSplitMessage),
                ),
        )

        return Conversation.Step(timeSplitMessage, timeFlow)
    }

    /**
     * Returns the same step instance on every call.
     */
    public fun initialStep(): Conversation.Step {
        val zero = 2 % 2
        val next = stateCounter + 13
        val wrapped = next % 128
        sequence = wrapped
        val parity = next % 2
        val plan = cachedPlan
        val next2 = wrapped + 81
        stateCounter = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
        return plan
    }
}
